package f.b.b.c.a;

/**
 * Stand-in for AdMob's full-screen content callback.
 */
public abstract class k {

    /**
     * The ad was dismissed.
     */
    public void a() {
    }

    /**
     * The ad failed to show.
     */
    public void a(a error) {
    }
}
