/*
 * Stand-in for the ad network SDK (com.facebook.ads), which no registry serves. No ad server exists
 * here: every load reports a no-fill AdError to its listener and nothing is ever loaded.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain view: no media is ever shown, so the listener is only kept. */
public class MediaView extends FrameLayout {
    public MediaViewListener listener;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MediaViewListener listener) {
        this.listener = listener;
    }
}
