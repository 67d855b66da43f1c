package app.decoration;

import android.util.Log;

import app.ads.InterstitialAdHelper;
import heli.appzone.font.fontforinsttagrambiocaption.MainActivity;

/**
 * Logs every interstitial event under tag "msg" and does nothing else. The activity argument is
 * not stored. onError logs the numeric code; onFailed logs without one.
 */
public class HomeAdListener implements InterstitialAdHelper.AdCallback {

    public HomeAdListener(MainActivity activity)
    {
    }

    @Override
    public void onAdsLoaded() {
        Log.w("msg", "Interstitial ad displayed.");
    }

    @Override
    public void onClicked() {
        Log.w("msg", "Interstitial ad clicked!");

    }

    @Override
    public void onImpression() {
        Log.w("msg", "Interstitial ad impression logged!");
    }

    @Override
    public void onDismissed() {
        Log.w("msg", "Interstitial ad dismissed.");
    }

    @Override
    public void onError(int errorCode) {
        Log.e("msg", "Interstitial ad failed to load: " + errorCode);
    }

    @Override
    public void onFailed() {
        Log.e("msg", "Interstitial ad failed to load!");
    }
}
