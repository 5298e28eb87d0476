package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's SDK start-up: reports initialised to the listener at once.
 */
public class MobileAds {

    /**
     * Calls the listener at once; the real SDK reports start-up later.
     */
    public static void initialize(Context context, f.b.b.c.a.b0.c listener) {
        listener.a(new f.b.b.c.a.b0.b());
    }
}
