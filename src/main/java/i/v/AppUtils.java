package i.v;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import app.wallpaper.settings.RemoteAdLoader;

import java.io.File;

/**
 * App helpers: the GIF file location, the usable-URI check, the store page and the AdMob
 * interstitial request.
 */
public class AppUtils {

    /**
     * The Yandex interstitial, set by InterstitialAdInitializer.
     */
    public static InterstitialAd yandexInterstitial;

    /**
     * The loaded AdMob interstitial, set by RemoteAdLoader; null until one is loaded.
     */
    public static f.b.b.c.a.d0.a admobInterstitial;

    /**
     * The one file in the app's own storage that a picked GIF is copied to.
     */
    public static File gifFile(Context context) {
        // The name is fixed, so each newly picked GIF overwrites the previous copy, and every
        // reader finds it at the same path.
        return new File(context.getFilesDir(), "animation.gif");
    }

    /**
     * True only when the app holds a persisted read grant for the URI.
     */
    public static boolean isUriUsable(Context context, Uri uri) {
        // Uri.EMPTY is refused as well as null, so an unset value gives false without scanning the
        // grants.
        if (uri == null || Uri.EMPTY.equals(uri))
            return false;

        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            // Only read grants count, and only an exact URI match; a grant on any other URI does
            // not make this one usable.
            if (permission.isReadPermission() && uri.equals(permission.getUri()))
                return true;
        }
        return false;
    }

    /**
     * This app's store page.
     */
    public static Uri storeUri(Context context) {
        return Uri.parse("market://details?id=" + context.getPackageName());
    }

    /**
     * Requests the next AdMob interstitial; RemoteAdLoader keeps it in admobInterstitial.
     */
    public static void loadAdmobInterstitial(Context context) {
        f.b.b.c.a.d0.a.a(context, new RemoteAdLoader(context));
    }
}
