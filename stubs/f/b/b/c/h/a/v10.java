package f.b.b.c.h.a;

import android.app.Activity;

import f.b.b.c.a.c0.a.k0;

/**
 * Stand-in for a loaded AdMob interstitial: showing it reports it dismissed at once.
 */
public class v10 extends f.b.b.c.a.d0.a {

    public final k0 c = new k0();

    @Override
    public void a(Activity activity) {
        if (c.callback != null)
            c.callback.a.a();
    }
}
