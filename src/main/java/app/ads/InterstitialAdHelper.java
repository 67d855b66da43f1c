/*
 * Shows the interstitial ad shared through SplashActivity.interstitialAd while moving the user to
 * the next screen. A cancelable loading dialog is shown first, and the next activity is started
 * right away. If the shared ad is already loaded, a listener is attached and the ad is shown; the
 * listener's events are forwarded to the caller's AdCallback. If no ad is ready, or an exception
 * is thrown, the caller gets onFailed and the dialog is dismissed. After a dismissal or a miss, a
 * fresh ad is created and loaded into the shared field so a later call can show it.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;

import widget.progress.hud.LoadingDialog;

import heli.appzone.font.fontforinsttagrambiocaption.R;
import heli.appzone.font.fontforinsttagrambiocaption.SplashActivity;

import java.util.EnumSet;

public class InterstitialAdHelper {
    /**
     * Holds the dialog of the latest call so that listener callbacks, including
     * InterstitialListener through its owner, can dismiss it after showInterstitial has returned.
     */
    public LoadingDialog loadingDialog;

    public void showInterstitial(Activity activity, Intent next, final AdCallback callback) {
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setStyle(LoadingDialog.DialogStyle.SPIN_INDETERMINATE);
        loadingDialog.setLabel("Loading AD");
        // The back button can close the dialog; with no cancel listener, cancelling only closes it
        // and the ad flow continues.
        loadingDialog.dialog.setCancelable(true);
        loadingDialog.dialog.setOnCancelListener(null);
        loadingDialog.animationSpeed = 2;
        loadingDialog.dimAmount = 0.5F;
        loadingDialog.show();

        this.loadingDialog = loadingDialog;


        // The next activity is started before the ad check, so navigation happens whether or not
        // an ad is shown.
        activity.startActivity(next);
       try {
           // A null shared ad throws here and ends in the catch block below, which reports
           // onFailed.
           if (SplashActivity.interstitialAd.isAdLoaded()) {
               // The config is passed to loadAd so that these callbacks are attached to the ad
               // shown below.
               SplashActivity.interstitialAd.loadAd(SplashActivity.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdExtendedListener() {
                   @Override
                   public void onInterstitialActivityDestroyed() {
                   }

                   @Override
                   public void onInterstitialDisplayed(Ad ad) {
                       // Both loading and display report onAdsLoaded, so a caller may receive it
                       // more than once for one call.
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

                       if (InterstitialAdHelper.this.loadingDialog != null) InterstitialAdHelper.this.loadingDialog.dismiss();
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
                       // The dialog is closed before the caller hears of the dismissal; the used
                       // ad is then destroyed and replaced by a new one loaded without a listener.
                       if (InterstitialAdHelper.this.loadingDialog != null) InterstitialAdHelper.this.loadingDialog.dismiss();
                       callback.onDismissed();

                       if (SplashActivity.interstitialAd != null)
                           SplashActivity.interstitialAd.destroy();

                       SplashActivity.interstitialAd = new InterstitialAd(
                               activity,
                               activity.getString(R.string.INTRESTITIAL_FB_AD));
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
               }).withCacheFlags(EnumSet.of(CacheFlag.VIDEO)).build());
               // Display is asynchronous; the events above report the outcome.
               SplashActivity.interstitialAd.show();
           }

           else {

               // No ready ad: the caller is told at once and the dialog closes, while a new ad
               // starts loading for the next call.
               callback.onFailed();
               if (loadingDialog != null) loadingDialog.dismiss();

               if (SplashActivity.interstitialAd !=null)
                   SplashActivity.interstitialAd.destroy();

               SplashActivity.interstitialAd = new InterstitialAd(
                       activity.getApplicationContext(),
                       activity.getString(R.string.INTRESTITIAL_FB_AD));
               SplashActivity.interstitialAd.loadAd();
           }
       }catch (Exception e){
           // Any exception, such as a null shared ad, closes the dialog and reports onFailed
           // instead of an error code.
           if (loadingDialog != null) loadingDialog.dismiss();
           callback.onFailed();
       }
    }

    /**
     * onError carries the SDK error code, while onFailed reports that no ad was ready or that
     * showing threw an exception.
     */
    public interface AdCallback {
        void onAdsLoaded();
        void onError(int errorCode);
        void onClicked();
        void onImpression();
        void onDismissed();
        void onFailed();

    }
}
