package com.yandex.mobile.ads.common;

/**
 * Stand-in for the Yandex SDK's start-up listener.
 */
public interface InitializationListener {
    void onInitializationCompleted();
}
