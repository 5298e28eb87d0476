package f.b.b.c.e.n;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import app.wallpaper.settings.InterstitialAdInitializer;
import app.wallpaper.settings.NoOpListener;

/**
 * Ads: start-up of both SDKs, banner requests and showing an interstitial after a user action.
 */
public class Ads {

    /**
     * Called once at process start.
     */
    public static void initialize(Context context) {
        // AppUtils.yandexInterstitial is set by the initializer passed here, so that field can
        // still be null right after this method returns.
        MobileAds.initialize(context, new NoOpListener());
        com.yandex.mobile.ads.common.MobileAds.initialize(context, new InterstitialAdInitializer(context));

        // Only the first AdMob interstitial is requested here; each later one is requested when
        // the shown one is dismissed.
        i.v.AppUtils.loadAdmobInterstitial(context);
    }

    public static void loadBanners(AdView adView, BannerAdView bannerAdView) {
        adView.loadAd();
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the AdMob interstitial when one is loaded, else the Yandex one when loaded. The shown
     * AdMob ad is dropped first, since its dismissal loads the next one into
     * i.v.AppUtils.admobInterstitial.
     */
    public static void showInterstitial(Activity activity) {
        // When neither ad is ready, nothing is shown and the call returns without waiting.
        f.b.b.c.a.d0.a ad = i.v.AppUtils.admobInterstitial;
        if (ad != null) {
            i.v.AppUtils.admobInterstitial = null;
            ad.a(activity);
        } else if (i.v.AppUtils.yandexInterstitial != null && i.v.AppUtils.yandexInterstitial.isLoaded()) {
            i.v.AppUtils.yandexInterstitial.show();
        }
    }
}
