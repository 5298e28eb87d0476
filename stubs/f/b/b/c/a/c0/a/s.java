package f.b.b.c.a.c0.a;

import f.b.b.c.a.k;

/**
 * Stand-in: wraps the full-screen callback handed to the ad content.
 */
public class s {

    public final k a;

    public s(k callback) {
        this.a = callback;
    }
}
