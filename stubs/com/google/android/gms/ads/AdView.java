package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AdMob banner view: a request loads a blank ad at once, with no network call.
 */
public class AdView extends View {

    public boolean loaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only sets loaded; the real AdView loads an ad asynchronously.
     */
    public void loadAd() {
        loaded = true;
    }
}
