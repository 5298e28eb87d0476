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
public class a {

    /**
     * The Yandex interstitial, set by InterstitialAdInitializer.
     */
    public static InterstitialAd b;

    /**
     * The loaded AdMob interstitial, set by RemoteAdLoader; null until one is loaded.
     */
    public static f.b.b.c.a.d0.a a_4;

    /**
     * The one file in the app's own storage that a picked GIF is copied to.
     */
    public static File a(Context context) {
        return new File(context.getFilesDir(), "animation.gif");
    }

    /**
     * True only when the app holds a persisted read grant for the URI.
     */
    public static boolean a(Context context, Uri uri) {
        if (uri == null || Uri.EMPTY.equals(uri))
            return false;

        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.isReadPermission() && uri.equals(permission.getUri()))
                return true;
        }
        return false;
    }

    /**
     * This app's store page.
     */
    public static Uri b(Context context) {
        return Uri.parse("market://details?id=" + context.getPackageName());
    }

    /**
     * Requests the next AdMob interstitial; RemoteAdLoader keeps it in a_4.
     */
    public static void c(Context context) {
        f.b.b.c.a.d0.a.a(context, new RemoteAdLoader(context));
    }
}
