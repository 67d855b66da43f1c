/*
 * Creates the interstitial ad, keeps it in a static field for later screens and starts loading it,
 * then hands over to MainActivity.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.InterstitialAd;

/**
 * Launcher entry: starts loading the shared interstitial, then opens the home screen.
 */
public class SplashActivity extends Activity {
    public static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this, getString(R.string.INTRESTITIAL_FB_AD));
        interstitialAd.loadAd();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the splash off the back stack, so pressing Back from home leaves the
        // app.
        finish();
    }
}
