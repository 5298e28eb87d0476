package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;

/**
 * Stand-in for the Yandex banner view: a request loads a blank ad at once, with no network call.
 */
public class BannerAdView extends View {

    public AdRequest request;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the request; the real view loads an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
