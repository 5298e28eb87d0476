package f.b.b.c.a.d0;

import android.app.Activity;
import android.content.Context;

import f.b.b.c.h.a.v10;

/**
 * Stand-in for AdMob's interstitial: a load delivers a blank ad to the callback at once, with no
 * network call.
 */
public abstract class a {

    public static void a(Context context, b callback) {
        callback.a((Object) new v10());
    }

    /**
     * Shows the ad.
     */
    public abstract void a(Activity activity);
}
