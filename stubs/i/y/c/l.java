package i.y.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's intrinsics; hands on to kotlin-stdlib.
 */
public class l {

    /**
     * Throws when a non-null parameter is null.
     */
    public static void c(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
