package app.decoration;

import android.view.View;

/**
 * Keeps the adapter rather than a Context so the click uses the adapter's context. styledText holds
 * the row's displayed text.
 */
public class FontShareListener implements View.OnClickListener {
    public final FontListAdapter adapter;
    public final String styledText;

    public FontShareListener(FontListAdapter adapter, String styledText) {
        this.adapter = adapter;
        this.styledText = styledText;
    }

    /**
     * Hands the row's styled text to FontShareHelper.share
     * together with the adapter's context.
     */
    @Override
    public void onClick(View view) {
        FontShareHelper shareHelper = new FontShareHelper();
        shareHelper.share(adapter.context, styledText);
    }
}
