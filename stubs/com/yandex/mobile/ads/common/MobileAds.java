package com.yandex.mobile.ads.common;

import android.content.Context;

/**
 * Stand-in for the Yandex SDK's start-up: reports it completed at once.
 */
public class MobileAds {

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }
}
