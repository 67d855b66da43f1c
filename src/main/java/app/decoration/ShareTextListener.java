/*
 * Shares a string fixed at construction on every click; FontListAdapter builds one per row with
 * that row's styled text.
 */
package app.decoration;

import android.view.View;

/** Passes the stored text to TextActionHelper.shareText. */
public class ShareTextListener implements View.OnClickListener {
    public final TextActionHelper textActions;
    public final String text;

    public ShareTextListener(TextActionHelper textActions, String text) {
        this.textActions = textActions;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        textActions.shareText(text);
    }
}
