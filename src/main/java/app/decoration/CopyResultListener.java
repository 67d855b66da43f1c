/*
 * Click listener that copies one fixed string through a TextActionHelper when the view it is
 * attached to is tapped; both values are set once at construction.
 */
package app.decoration;

import android.view.View;

public class CopyResultListener implements View.OnClickListener {
    public final String copyText;
    public final TextActionHelper clipboardHelper;


    public CopyResultListener(TextActionHelper helper, String content) {
        this.clipboardHelper = helper;
        this.copyText = content;
    }

    @Override
    public void onClick(View v) {
        clipboardHelper.copyText(copyText);
    }
}
