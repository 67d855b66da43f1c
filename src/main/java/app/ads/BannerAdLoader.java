/*
 * Loads a native banner ad and, once it arrives, inflates a banner layout into the given
 * NativeAdLayout. The inflated banner shows the advertiser name, social context, call-to-action
 * button and AdChoices icon, and the icon and button are registered for interaction. The current
 * ad is kept in bannerAd, so only the callback of the latest load draws anything. A failed load
 * hides the whole slot, and a later successful load shows it again. The context and adContainer
 * fields are set while loading rather than by a constructor.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import heli.appzone.font.fontforinsttagrambiocaption.R;

import java.util.ArrayList;

public class BannerAdLoader {
    /**
     * The latest ad requested; onAdLoaded compares the callback's ad with it by identity, so
     * results from replaced loads are dropped.
     */
    public NativeBannerAd bannerAd;
    public Context context;
    /**
     * Stays null until the first successful load, and then points at the banner inflated most
     * recently.
     */
    public LinearLayout adContainer;

    /**
     * Each call destroys the earlier NativeBannerAd and replaces the field, so callbacks from an
     * earlier load are ignored by the check in onAdLoaded.
     */
    public void loadBannerAd(Context context, final NativeAdLayout adLayout) {
        this.context = context;
        // The placement id comes from a string resource, so changing the placement needs no code
        // change.
        String adId = context.getResources().getString(R.string.NATIVE_BANNER_FB);
        if (bannerAd != null) bannerAd.destroy();
        bannerAd = new NativeBannerAd(context, adId);
        // MediaCacheFlag.ALL asks the SDK to fetch the ad's media before reporting it as loaded.
        bannerAd.loadAd(bannerAd.buildLoadAdConfig()
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .withAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Failure hides the slot and does not retry; nothing shows again until a
                        // later call to loadBannerAd succeeds.
                        adLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // For example, if load A is followed by load B before A returns, A's
                        // callback finds bannerAd == B and returns without touching the layout.
                        if (bannerAd == null || bannerAd != ad) {
                            return;
                        }

                        // A slot hidden by an earlier failed load is shown again.
                        adLayout.setVisibility(View.VISIBLE);

                        // Unregister last ad
                        bannerAd.unregisterView();

                        // Add the Ad view into the ad container
                        adContainer = (LinearLayout) LayoutInflater.from(context)
                                .inflate(R.layout.native_banner_ad, adLayout, false);
                        // Each successful load replaces the banner of the load before.
                        adLayout.removeAllViews();
                        adLayout.addView(adContainer);

                        // Add the AdChoices icon
                        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
                        // The options view is bound to this ad and to adLayout, so it follows
                        // whichever ad was drawn last.
                        AdOptionsView adOptionsView = new AdOptionsView(context, bannerAd, adLayout);
                        adChoicesContainer.removeAllViews();
                        adChoicesContainer.addView(adOptionsView, 0);

                        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
                        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
                        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
                        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

                        // Set the Text
                        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
                        // INVISIBLE rather than GONE keeps the button's space, so the banner keeps
                        // the same shape when there is no call to action.
                        nativeAdCallToAction.setVisibility(
                                bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                        nativeAdTitle.setText(bannerAd.getAdvertiserName());

                        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
                        // The label is fixed text rather than a value taken from the ad.
                        sponsoredLabel.setText("sponsored");

                        // Register the CTA button to listen for clicks.
                        ArrayList<View> clickableViews = new ArrayList<>();
                        // Only the button is passed as clickable; the icon view is handed to the
                        // SDK separately below.
                        clickableViews.add(nativeAdCallToAction);
                        MediaView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
                        ImageView nativeAdIconImage = adContainer.findViewById(R.id.image_view_icon_view);
                        // The layout holds both an SDK MediaView and a plain ImageView for the
                        // icon; only the MediaView is shown because it is the one given to
                        // registerViewForInteraction.
                        nativeAdIconView.setVisibility(View.VISIBLE);
                        nativeAdIconImage.setVisibility(View.GONE);

                        bannerAd.registerViewForInteraction(adLayout, nativeAdIconView, clickableViews);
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
