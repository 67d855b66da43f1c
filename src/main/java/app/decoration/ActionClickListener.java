package app.decoration;

import android.view.View;

/**
 * The text is fixed at construction and passed to shareText on every click.
 */
public class ActionClickListener implements View.OnClickListener {
    public final TextActionHelper helper;
    public final String text;

    public ActionClickListener(TextActionHelper helper, String text) {
        this.helper = helper;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        helper.shareText(text);
    }
}
