/*
 * Listener for the Yandex ads SDK start-up. On completion it builds an InterstitialAd for the
 * configured unit id, starts the first load and attaches an event listener. The ad is kept in the
 * static AppUtils.yandexInterstitial so other code can reach it. Of all the events, only a
 * dismissal requests another ad, so closing one queues the next.
 */
package app.wallpaper.settings;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import style_7.gifanimationwallpaper_7.R;

/**
 * Creates the shared interstitial in i.v.AppUtils.yandexInterstitial once the ads SDK has finished
 * initialising.
 */
public final class InterstitialAdInitializer implements InitializationListener {
   public final Context context;

   public InterstitialAdInitializer(Context context) {
      this.context = context;
   }

   @Override
   public void onInitializationCompleted() {
      // Each completion call replaces any interstitial already held in the static field.
      i.v.AppUtils.yandexInterstitial = new InterstitialAd(this.context);
      // The unit id comes from string resources, so it is set before the first loadAd.
      i.v.AppUtils.yandexInterstitial.setAdUnitId(this.context.getString(R.string.yandex_interstitial_id));
      i.v.AppUtils.yandexInterstitial.loadAd((new AdRequest.Builder()).build());
      i.v.AppUtils.yandexInterstitial.setInterstitialAdEventListener(new InterstitialAdEventListener() {
         @Override
         public void onAdClicked() {
         }

         @Override
         public void onAdDismissed() {
            // load the next ad once the current one is closed
            i.v.AppUtils.yandexInterstitial.loadAd((new AdRequest.Builder()).build());
         }

         @Override
         public void onAdFailedToLoad(AdRequestError error) {
         }

         @Override
         public void onAdLoaded() {
         }

         @Override
         public void onAdShown() {
         }

         @Override
         public void onImpression(ImpressionData impressionData) {
         }

         @Override
         public void onLeftApplication() {
         }

         @Override
         public void onReturnedToApplication() {
         }
      });
   }
}
