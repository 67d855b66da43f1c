/*
 * Robolectric tests of the ad flow: the home cards, the interstitial helper and listener, banner
 * and native ads, and the lookup of a navigation item's text views. Under the test runner no ad is
 * filled, so most cases check the failure paths. In those paths the loading dialog is dismissed,
 * the target screen still starts, the failure is logged, and the used interstitial is destroyed
 * and replaced in SplashActivity's static field.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.ads.InterstitialAdHelper;
import app.ads.InterstitialListener;
import app.ads.NativeAdLoader;
import app.decoration.MainAdListener;
import app.navigation.bar.item.NavigationItemView;
import app.navigation.bar.item.TextViewFinder;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Searches the view tree depth-first for a TextView whose text equals the given string, so a
     * dialog's message can be found without knowing its layout ids.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean logged(String tag, String message) {
        // Checks for an exact message under one log tag, as captured by ShadowLog.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.equals(message)) return true;
        return false;
    }

    private static MainActivity home() {
        // The splash runs first so that SplashActivity.interstitialAd holds a fresh, unfilled ad
        // before home is built.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void cardClickStartsTheScreenAndReloadsTheUnfilledInterstitial() {
        MainActivity home = home();
        // Kept so the test can check afterwards that the click destroyed this ad and put a new one
        // in its place.
        InterstitialAd unfilled = SplashActivity.interstitialAd;
        home.findViewById(R.id.item2).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(shows(loading.getWindow().getDecorView(), "Loading AD"));
        // The dialog was shown with the loading message and is already closed again once the
        // failure has been handled.
        assertFalse(loading.isShowing());
        assertEquals(2, shadowOf(home).getNextStartedActivity().getIntExtra("Home", 0));
        assertTrue(logged("msg", "Interstitial ad failed to load!"));
        assertTrue(unfilled.destroyed);
        assertNotSame(unfilled, SplashActivity.interstitialAd);

        // Second round: with no interstitial at all, the card must still open its screen and log
        // the failure, and the field must stay null rather than be refilled.
        SplashActivity.interstitialAd = null;
        ShadowLog.clear();
        home.findViewById(R.id.item4).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, shadowOf(home).getNextStartedActivity().getIntExtra("Home", 0));
        assertTrue(logged("msg", "Interstitial ad failed to load!"));
        assertNull(SplashActivity.interstitialAd);
    }

    @Test
    public void interstitialHelperAndListenerDismissTheDialogAndReload() {
        MainActivity home = home();
        InterstitialAd unfilled = SplashActivity.interstitialAd;
        InterstitialAdHelper helper = new InterstitialAdHelper();
        // Calls the helper directly with an explicit ShowActivity intent instead of going through
        // a card.
        helper.showInterstitial(home, new Intent(home, ShowActivity.class), new MainAdListener(home));
        assertFalse(helper.loadingDialog.dialog.isShowing());
        assertEquals(ShowActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logged("msg", "Interstitial ad failed to load!"));
        assertTrue(unfilled.destroyed);

        // The listener is built by hand so that its two callbacks can be driven one at a time,
        // with the dialog reopened before each.
        InterstitialListener listener = new InterstitialListener(helper, new MainAdListener(home), home);
        helper.loadingDialog.show();
        listener.onError(SplashActivity.interstitialAd, AdError.NO_FILL);
        assertFalse(helper.loadingDialog.dialog.isShowing());
        assertTrue(logged("msg", "Interstitial ad failed to load: " + AdError.NO_FILL_ERROR_CODE));

        helper.loadingDialog.show();
        InterstitialAd shown = SplashActivity.interstitialAd;
        // Dismissing a shown ad must close the dialog, destroy that ad and swap a new one into the
        // static field.
        listener.onInterstitialDismissed(shown);
        assertFalse(helper.loadingDialog.dialog.isShowing());
        assertTrue(shown.destroyed);
        assertNotSame(shown, SplashActivity.interstitialAd);
    }

    @Test
    public void aLoadedInterstitialReportsToTheListenerThatClosesTheDialog() {
        MainActivity home = home();
        // An anonymous subclass that claims to be loaded, so the click takes the show path and
        // leaves the dialog up until the ad reports back.
        SplashActivity.interstitialAd = new InterstitialAd(home, "loaded") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }
        };
        home.findViewById(R.id.item2).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Idling lets the ad's load fail with no fill. The listener then closes the dialog and
        // logs that error code.
        Screens.idle(10);
        assertFalse(loading.isShowing());
        assertTrue(logged("msg", "Interstitial ad failed to load: " + AdError.NO_FILL_ERROR_CODE));

        InterstitialAdHelper helper = new InterstitialAdHelper();
        helper.showInterstitial(home, new Intent(home, ShowActivity.class), new MainAdListener(home));
        assertTrue(helper.loadingDialog.dialog.isShowing());
        Screens.idle(10);
        assertFalse(helper.loadingDialog.dialog.isShowing());
    }

    @Test
    public void unfilledBannerHidesItsSlotAndNativeAdNeedsANetwork() {
        ShowActivity fonts = Screens.show(1);
        // With no banner filled, the fonts screen hides the banner container entirely.
        assertEquals(View.GONE, fonts.findViewById(R.id.banner_container).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) fonts.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the loader must not create a native ad at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NativeAdLayout slot = new NativeAdLayout(fonts, null);
        NativeAdLoader loader = new NativeAdLoader();
        loader.loadNativeAd(fonts, slot);
        assertNull(loader.nativeAd);

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        loader.loadNativeAd(fonts, slot);
        assertNotNull(loader.nativeAd);
        Screens.idle(10);
        // The no-fill error is logged under the error tag as its message followed by two colons,
        // and nothing is added to the slot.
        assertTrue(logged("error", AdError.NO_FILL.getErrorMessage() + "::"));
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void textViewFinderLooksUpANavigationItemsViews() {
        NavigationItemView item = new NavigationItemView(home());
        // Index 1 maps to the title view and index 0 to the notification count. Any other index
        // leads to a NullPointerException on invoke.
        assertSame(item.findViewById(R.id.cbn_item_title), new TextViewFinder(1, item).invoke());
        assertSame(item.findViewById(R.id.cbn_item_notification_count), new TextViewFinder(0, item).invoke());
        assertThrows(NullPointerException.class, () -> new TextViewFinder(2, item).invoke());
    }
}
