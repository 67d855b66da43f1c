/*
 * Stand-in for the ad network SDK (com.facebook.ads), which no registry serves. No ad server exists
 * here: every load reports a no-fill AdError to its listener and nothing is ever loaded.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain, empty view where the ad's options icon would go. */
public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
