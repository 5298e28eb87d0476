package f.b.b.c.a.d0;

import f.b.b.c.a.l;

/**
 * Stand-in for AdMob's interstitial load callback.
 */
public abstract class b {

    public void a(l error) {
    }

    public void a(Object ad) {
    }
}
