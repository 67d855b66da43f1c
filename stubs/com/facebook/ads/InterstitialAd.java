/*
 * Stand-in for the ad network SDK (com.facebook.ads), which no registry serves. No ad server exists
 * here: every load reports a no-fill AdError to its listener and nothing is ever loaded.
 */
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

/**
 * An interstitial that never loads: isAdLoaded() is always false. loadAd() has no listener to
 * report to, so it does nothing; loadAd(config) posts NO_FILL to the config's listener on the main
 * thread; show() has no ad to show.
 */
public class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;
    public boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        AdError.postNoFill(this, config.listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
        destroyed = true;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    /** Builder and config in one: build() returns the same object. */
    public static class InterstitialLoadAdConfig {
        public InterstitialAdExtendedListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdExtendedListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig withCacheFlags(EnumSet<CacheFlag> flags) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
