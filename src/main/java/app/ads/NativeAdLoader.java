/*
 * Loads a full native ad when the device has a network connection and draws it into the given
 * NativeAdLayout. The ad view shows the icon, title, body, social context, call to action, media
 * and AdChoices icon. The latest ad is kept in nativeAd, and only its callback inflates the view,
 * replacing any earlier one. The icon, media view and button are registered as clickable, each
 * component is tagged with its asset role, and playback events of the media view are logged. Load
 * errors are only logged, so the layout keeps whatever it showed before.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import heli.appzone.font.fontforinsttagrambiocaption.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader {
    public Context context;
    /**
     * The latest ad requested; onAdLoaded ignores callbacks whose ad is not this object.
     */
    public NativeAd nativeAd;
    /**
     * Set on each successful load to the media view of the ad now on screen.
     */
    public MediaView mediaView;
    public LinearLayout adView;

    public void loadNativeAd(AppCompatActivity context, final NativeAdLayout adLayout) {
        // The context is stored even when the connectivity check below returns early.
        this.context = context;
        // Check connectivity
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // Without an active or connecting network the method returns before creating an ad,
        // leaving the current ad and layout as they are.
        if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
            return;
        }

        // Load native ad
        String adId = context.getResources().getString(R.string.NATIVE_FB_AD);
        // Replacing the field makes earlier in-flight loads fail the identity check in onAdLoaded.
        // The earlier ad is destroyed first, which releases its registered views.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = new NativeAd(context, adId);

        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .withAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // No action needed for media download
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Unlike the banner loader, a failure does not hide the layout.
                        Log.e("error", adError.getErrorMessage() + "::");

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // For example, if load A is followed by load B before A returns, A's
                        // callback sees nativeAd == B and does nothing.
                        if (nativeAd == null || nativeAd != ad) {
                            return;
                        }
                        Log.e("load","::");
                        // Shows the slot in case it was hidden elsewhere before this ad arrived.
                        adLayout.setVisibility(View.VISIBLE);

                        // Clean up previously loaded ad
                        nativeAd.unregisterView();

                        // Add the Ad view into the ad container
                        adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.native_ad_unit, adLayout, false);
                        // Each successful load replaces the ad view of the load before.
                        adLayout.removeAllViews();
                        adLayout.addView(adView);

                        // Add AdChoices icon
                        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adLayout);
                        adChoicesContainer.removeAllViews();
                        adChoicesContainer.addView(adOptionsView, 0);

                        // Log aspect ratio
                        Log.d("Name", "Aspect ratio of ad: " + nativeAd.getAspectRatio());

                        // Set up ad elements
                        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                        mediaView = adView.findViewById(R.id.native_ad_media);

                        // A new logger is attached on each load, one per media view.
                        mediaView.setListener(new MediaEventLogger());

                        // Set the data
                        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                        // INVISIBLE keeps the button's space when the ad has no call to action.
                        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                        nativeAdTitle.setText(nativeAd.getAdvertiserName());
                        nativeAdBody.setText(nativeAd.getAdBodyText());
                        sponsoredLabel.setText("sponsored");

                        // Register clickable views
                        List<View> clickableViews = new ArrayList<>();
                        // The icon, media and button all respond to taps; the title, body and
                        // labels do not.
                        clickableViews.add(nativeAdIcon);
                        clickableViews.add(mediaView);
                        clickableViews.add(nativeAdCallToAction);
                        // The media view and icon are passed so the SDK fills them with the ad's
                        // media and icon image.
                        nativeAd.registerViewForInteraction(adLayout, mediaView, nativeAdIcon, clickableViews);

                        // Tag the native ad components
                        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
                        // Each view is marked with the asset role it displays; the sponsored label
                        // is left untagged.
                        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
                        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
                        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
                        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                })
                .build());
    }
}
