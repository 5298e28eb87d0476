package f.b.b.c.e.q;

import dagger.internal.Preconditions;

/**
 * Stand-in for Dagger's provider checks; hands on to dagger.
 */
public class g_2 {

    /**
     * Throws when a provider produced null.
     */
    public static <T> T b(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
