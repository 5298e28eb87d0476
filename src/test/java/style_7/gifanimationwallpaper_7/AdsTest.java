/*
 * Robolectric tests of the ad wiring in Ads and AppUtils. They cover both interstitial slots after
 * application start-up, banner requests on the main screen and in the last row of the video
 * settings, and showing an interstitial after a user action. They also check the AppUtils file,
 * URI and store helpers. The first test reads the static slots without loading anything, so it
 * depends on start-up having filled them; those static fields also carry state from one step to
 * the next within a test.
 */
package style_7.gifanimationwallpaper_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.yandex.mobile.ads.banner.BannerAdView;

import app.wallpaper.settings.AdBridgeCallback;

import f.b.b.c.h.a.v10;

import i.v.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartInitialisesBothSdksAndHoldsTheFirstInterstitials() {
        // The AdMob slot must already hold an ad whose callback is an AdBridgeCallback, and the
        // Yandex ad must be loaded with the unit id from resources.
        v10 admob = (v10) AppUtils.admobInterstitial;
        assertTrue(admob.c.callback.a instanceof AdBridgeCallback);
        assertTrue(AppUtils.yandexInterstitial.isLoaded());
        assertEquals(app.getString(R.string.yandex_interstitial_id), AppUtils.yandexInterstitial.adUnitId);
    }

    @Test
    public void bannerRowsRequestABannerInEachView() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertBannersRequested(main.getWindow().getDecorView());

        PreferenceActivity settings = Robolectric.buildActivity(PreferenceActivityVideo.class).setup().get();
        PreferenceScreen screen = settings.getPreferenceScreen();
        // The banner row is the last preference of the screen; its view is inflated with getView
        // so the two banner views can be found inside it.
        assertBannersRequested(screen.getPreference(screen.getPreferenceCount() - 1).getView(null, settings.getListView()));
    }

    static void assertBannersRequested(View view) {
        // Checks that both the AdMob view and the Yandex view in the given layout were asked to
        // load.
        assertTrue(((AdView) view.findViewById(R.id.admob_view)).loaded);
        assertNotNull(((BannerAdView) view.findViewById(R.id.yandex_view)).request);
    }

    @Test
    public void aUserActionShowsAnInterstitialWhoseDismissalLoadsTheNext() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        Object shown = AppUtils.admobInterstitial;
        // Clicking OK shows the loaded AdMob ad; afterwards the slot must hold a different,
        // non-null ad, requested when the shown one was dismissed.
        main.findViewById(R.id.ok).performClick();
        assertNotNull(AppUtils.admobInterstitial);
        assertNotSame(shown, AppUtils.admobInterstitial);

        // Without an AdMob ad the Yandex one is shown; its dismissal loads the next.
        AppUtils.admobInterstitial = null;
        // With the AdMob slot cleared, showInterstitial falls back to the Yandex ad; its request
        // counter must rise by exactly one, and it must be loaded again.
        int requests = AppUtils.yandexInterstitial.requests;
        f.b.b.c.e.n.Ads.showInterstitial(main);
        assertEquals(requests + 1, AppUtils.yandexInterstitial.requests);
        assertTrue(AppUtils.yandexInterstitial.isLoaded());
    }

    @Test
    public void helpersGiveTheGifFileUsableUrisAndTheStorePage() {
        File file = AppUtils.gifFile(app);
        assertEquals(app.getFilesDir(), file.getParentFile());

        Uri granted = Uri.parse("content://docs/video/1");
        // Only a URI with a persisted read grant counts as usable: the granted URI passes, while
        // an ungranted URI and Uri.EMPTY fail.
        app.getContentResolver().takePersistableUriPermission(granted, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertTrue(AppUtils.isUriUsable(app, granted));
        assertFalse(AppUtils.isUriUsable(app, Uri.parse("content://docs/video/2")));
        assertFalse(AppUtils.isUriUsable(app, Uri.EMPTY));

        assertEquals("market://details?id=style_7.gifanimationwallpaper_7", AppUtils.storeUri(app).toString());
    }
}
