/*
 * Home screen fragment with eleven tappable cards, each opening a screen after an interstitial ad
 * attempt. onCreateView inflates the layout and registers the fragment itself as the click
 * listener of every card. onClick matches the tapped view against the card fields and builds an
 * intent. launchWithAd starts that intent at once, then shows a loading dialog and either shows
 * the interstitial shared through SplashActivity.interstitialAd or recreates it and reloads it.
 * onCreate must run before any click, because the intents use the activity it stores.
 */
package app.decoration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;

import app.ads.InterstitialAdHelper;
import app.ads.InterstitialListener;
import widget.progress.hud.LoadingDialog;

import heli.appzone.font.fontforinsttagrambiocaption.EmoticonGridActivity;
import heli.appzone.font.fontforinsttagrambiocaption.R;
import heli.appzone.font.fontforinsttagrambiocaption.ShowActivity;
import heli.appzone.font.fontforinsttagrambiocaption.SplashActivity;

import java.util.EnumSet;

public class HomeFragment extends Fragment implements View.OnClickListener {

/**
 * Extra key under which the card number is passed to ShowActivity; the tapped card's number (1, 2,
 * or 4 to 11) is the value.
 */
public String extraKey=  "Home";

public CardView item1Card;
public CardView item2Card;
public CardView item3Card;
public CardView item4Card;

public CardView item5Card;
public CardView item6Card;
public CardView item7Card;
public CardView item8Card;
public CardView item9Card;
public CardView item10Card;
public CardView item11Card;

/**
 * Host activity captured in onCreate; it is the context of every intent built in onClick.
 */
public Activity activity;

/**
 * Holds the most recently built intent; each click overwrites it before passing it to
 * launchWithAd.
 */
public Intent nextIntent;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Each result is dereferenced below, so the layout must contain all eleven ids or
        // setOnClickListener throws.
        item1Card = view.findViewById(R.id.item1);

        item2Card = view.findViewById(R.id.item2);
        item3Card=view.findViewById(R.id.item3);
        item4Card=view.findViewById(R.id.item4);
        item5Card=view.findViewById(R.id.item5);
        item6Card=view.findViewById(R.id.item6);
        item7Card=view.findViewById(R.id.item7);
        item8Card=view.findViewById(R.id.item8);
        item9Card=view.findViewById(R.id.item9);
        item10Card=view.findViewById(R.id.item10);
        item11Card=view.findViewById(R.id.item11);


        // One shared listener for all cards; onClick tells them apart by comparing view identity
        // with these fields.
        item1Card.setOnClickListener(this);
        item2Card.setOnClickListener(this);
        item3Card.setOnClickListener(this);
        item4Card.setOnClickListener(this);
        item5Card.setOnClickListener(this);
        item6Card.setOnClickListener(this);
        item7Card.setOnClickListener(this);
        item8Card.setOnClickListener(this);
        item9Card.setOnClickListener(this);
        item10Card.setOnClickListener(this);
        item11Card.setOnClickListener(this);

        return view;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.activity = getActivity();
}


/**
 * Starts the target screen first and only then deals with the ad, so navigation happens whatever
 * the ad outcome. The loading dialog is shown on every path, but this method dismisses it itself
 * only when the ad is not loaded or an exception is thrown.
 */
public void launchWithAd(Intent intent) {


        {


     // A new helper per call, so each launch carries its own dialog reference to the ad listener.
     final InterstitialAdHelper adHelper = new InterstitialAdHelper();

            final Context context = requireContext();

            // Create a listener to handle the ad receiving events.
            InterstitialAdHelper.AdCallback listener = new InterstitialAdHelper.AdCallback() {
                @Override
                public void onError(int errorCode) {

                    Log.e("msg", "Interstitial ad failed to load: " + errorCode);
                }

                @Override
                public void onAdsLoaded() {

                    Log.w("msg", "Interstitial ad displayed.");
                }

                @Override
                public void onDismissed() {

                    Log.w("msg", "Interstitial ad dismissed.");
                }

                @Override
                public void onClicked() {

                    Log.w("msg", "Interstitial ad clicked!");
                }

                @Override
                public void onImpression() {

                    Log.w("msg", "Interstitial ad impression logged!");
                }
                // Invoked here from both failure paths below, after the loaded check fails or an
                // exception is caught.
                @Override
                public void onFailed() {
                    Log.e("msg", "Interstitial ad failed to load!");
                }
            };

            LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.setStyle(LoadingDialog.DialogStyle.SPIN_INDETERMINATE);
            loadingDialog.setLabel("Loading AD");


            // The back key or an outside tap can cancel the dialog; with no cancel listener set,
            // cancelling only closes it.
            loadingDialog.dialog.setCancelable(true);
            loadingDialog.dialog.setOnCancelListener(null);
            // Set the animation speed for the loading dialog
            loadingDialog.animationSpeed = 2;
            // Set the dim amount for the loading dialog
            loadingDialog.dimAmount = 0.5F;
            // Display the loading dialog
            loadingDialog.show();

            // Hand the loading dialog to the ad helper so it can be dismissed later
            adHelper.loadingDialog = loadingDialog;
            // The ad check below runs after the target activity has already been requested.
            context.startActivity(intent);

            try {
                // Goes ahead only with an ad that has already finished loading; loadAd is called
                // again here with the listener attached, and show() follows straight away.
                if(SplashActivity.interstitialAd.isAdLoaded()) {
                    // InterstitialListener receives adHelper, which now carries the dialog,
                    // together with the logging callback. loadAd attaches it to the ad.
                    SplashActivity.interstitialAd.loadAd(SplashActivity.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(adHelper, listener, context))
                                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO)).build());
                   SplashActivity.interstitialAd.show();

                }else {
                    // When the ad is not loaded, this logs the failure, closes the dialog, and
                    // replaces the shared ad with a fresh instance that starts loading for a later
                    // click.
                    listener.onFailed();
                    if (adHelper.loadingDialog != null) {
                        adHelper.loadingDialog.dismiss();
                    }
                    if(SplashActivity.interstitialAd!=null)
                    {
                        SplashActivity.interstitialAd.destroy();
                    }
                    // Built from the application context rather than this activity; the placement
                    // id comes from a string resource.
                    SplashActivity.interstitialAd=new InterstitialAd(context.getApplicationContext(),context.getString(R.string.INTRESTITIAL_FB_AD));
                    SplashActivity.interstitialAd.loadAd();
                }
            }  catch (Exception e) {

                // Any exception in the block above lands here, including a null shared ad reaching
                // isAdLoaded; the dialog is closed, but the shared ad is not recreated.
                if (adHelper.loadingDialog != null) {
                    adHelper.loadingDialog.dismiss();
                }
                listener.onFailed();
            }




        }

    }




@Override
public void onClick(View v) {
    // These are independent if blocks; since the cards are distinct views, at most one matches
    // each tap. For example, tapping item5Card builds a ShowActivity intent with extra "Home" = 5.
    if (v == this.item1Card) {
        nextIntent = new Intent(this.activity, ShowActivity.class);
        nextIntent.putExtra(extraKey, 1);
        launchWithAd(nextIntent);
    }
    if (v == this.item2Card) {
        nextIntent = new Intent(this.activity, ShowActivity.class);
        nextIntent.putExtra(extraKey, 2);
        launchWithAd(nextIntent);
    }
    if (v == this.item3Card) {
        // The third card opens EmoticonGridActivity and passes no extra, so the number 3 never
        // reaches ShowActivity.
        nextIntent = new Intent(this.activity, EmoticonGridActivity.class);
        launchWithAd(nextIntent);
    }
    if (v == this.item4Card) {
        nextIntent = new Intent(this.activity, ShowActivity.class);
        nextIntent.putExtra(extraKey, 4);
        launchWithAd(nextIntent);
    }
    if (v == this.item5Card) {
        nextIntent = new Intent(this.activity, ShowActivity.class);
        nextIntent.putExtra(extraKey, 5);
        launchWithAd(nextIntent);
    }
    if (v == this.item6Card) {
        nextIntent = new Intent(this.activity, ShowActivity.class);
        nextIntent.putExtra(extraKey, 6);
        launchWithAd(nextIntent);
    }
    if (v == this.item7Card) {
        nextIntent = new Intent(this.activity, ShowActivity.class);
        nextIntent.putExtra(extraKey, 7);
        launchWithAd(nextIntent);
    }
    if (v == this.item8Card) {
        nextIntent = new Intent(this.activity, ShowActivity.class);
        nextIntent.putExtra(extraKey, 8);
        launchWithAd(nextIntent);
    }
    if (v == this.item9Card) {
        nextIntent = new Intent(this.activity, ShowActivity.class);
        nextIntent.putExtra(extraKey, 9);
        launchWithAd(nextIntent);
    }
    if (v == this.item10Card) {
        nextIntent = new Intent(this.activity, ShowActivity.class);
        nextIntent.putExtra(extraKey, 10);
        launchWithAd(nextIntent);
    }
    if (v == this.item11Card) {
        nextIntent = new Intent(this.activity, ShowActivity.class);
        nextIntent.putExtra(extraKey, 11);
        launchWithAd(nextIntent);
    }
}}
