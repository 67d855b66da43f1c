/*
 * Forwards interstitial ad events to an AdCallback, in the same way as the listener built inside
 * InterstitialAdHelper. The owner's dialog is dismissed on error and on dismissal. After a
 * dismissal, the shared SplashActivity.interstitialAd is destroyed and replaced by a new ad built
 * with the stored context and loaded at once. The rewarded-ad and activity-destroyed hooks do
 * nothing.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;

import heli.appzone.font.fontforinsttagrambiocaption.R;
import heli.appzone.font.fontforinsttagrambiocaption.SplashActivity;

public class InterstitialListener implements InterstitialAdExtendedListener {
    /**
     * The owner's loadingDialog is read when each event arrives, so a dialog assigned after
     * construction is still dismissed.
     */
    public final InterstitialAdHelper owner;
    public final InterstitialAdHelper.AdCallback callback;
    public final Context context;

    public InterstitialListener(InterstitialAdHelper owner, InterstitialAdHelper.AdCallback callback, Context context) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onInterstitialActivityDestroyed() {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // This and onAdLoaded both call onAdsLoaded, so the callback can fire twice for one ad.
        callback.onAdsLoaded();
        Log.e("FBLOADADS", "Interstitial ad displayed.");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        callback.onAdsLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FBLOADADS", "Interstitial ad failed to load: " + adError.getErrorMessage());
        callback.onError(adError.getErrorCode());
        if (owner.loadingDialog != null) owner.loadingDialog.dismiss();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FBLOADADS", "Interstitial ad clicked!");
        callback.onClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBLOADADS", "Interstitial ad impression logged!");
        callback.onImpression();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("FBLOADADS", "Interstitial ad dismissed.");
        if (owner.loadingDialog != null) owner.loadingDialog.dismiss();
        callback.onDismissed();
        // The old ad is destroyed before the field is replaced, and the new one loads with no
        // listener attached.
        if (SplashActivity.interstitialAd != null) SplashActivity.interstitialAd.destroy();
        SplashActivity.interstitialAd = new InterstitialAd(context, context.getString(R.string.INTRESTITIAL_FB_AD));
        SplashActivity.interstitialAd.loadAd();
    }

    @Override
    public void onRewardedAdCompleted() {

    }

    @Override
    public void onRewardedAdServerSucceeded() {

    }

    @Override
    public void onRewardedAdServerFailed() {

    }
}
