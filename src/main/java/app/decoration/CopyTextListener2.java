package app.decoration;

import android.view.View;

/** Passes the stored text to TextActionHelper.copyText. */
public class CopyTextListener2 implements View.OnClickListener {
    public final TextActionHelper textActions;
    public final String text;

    public CopyTextListener2(TextActionHelper textActions, String text) {
        this.textActions = textActions;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The text is fixed when the listener is built.
        textActions.copyText(text);
    }
}
