package style_7.gifanimationwallpaper_7;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.yandex.mobile.ads.banner.BannerAdView;

import f.b.b.c.e.n.Ads;

/**
 * Preference row whose layout holds the two banner views; they are handed to Ads.loadBanners each
 * time the row view is created.
 */
public class PreferenceAdmob extends Preference {

    public PreferenceAdmob(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        View v = super.onCreateView(parent);

        Ads.loadBanners((AdView) v.findViewById(R.id.admob_view), (BannerAdView) v.findViewById(R.id.yandex_view));

        return v;
    }
}
