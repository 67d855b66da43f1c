/*
 * Click listener that passes a string fixed at construction to TextActionHelper.shareText.
 */
package app.decoration;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    public final TextActionHelper helper;
    public final String text;

    public ShareClickListener(TextActionHelper helper, String text) {
        this.helper = helper;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        helper.shareText(text);
    }
}
