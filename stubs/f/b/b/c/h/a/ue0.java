package f.b.b.c.h.a;

import android.util.Log;

/**
 * Stand-in for AdMob's logger.
 */
public class ue0 {

    public static void d(String message, Throwable error) {
        Log.d("Ads", message, error);
    }
}
