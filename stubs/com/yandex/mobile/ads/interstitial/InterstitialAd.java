package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;

/**
 * Stand-in for the Yandex interstitial: a load gives a blank ad at once, with no network call;
 * showing it reports it shown and dismissed.
 */
public class InterstitialAd {

    public String adUnitId;
    public InterstitialAdEventListener listener;
    public boolean loaded;
    public int requests;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Fires onAdLoaded at once; the real ad loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        requests++;
        if (listener != null)
            listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdShown();
            listener.onAdDismissed();
        }
    }
}
