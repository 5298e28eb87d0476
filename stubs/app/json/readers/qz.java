package app.json.readers;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: an interpolator of the slider's animations, read from its string.
 */
public enum qz {
    LINEAR("linear"),
    EASE("ease"),
    SPRING("spring");

    /**
     * The companion; the readers check that it is set.
     */
    public static final Object c = new Object();

    /**
     * From the value's string; null for any other.
     */
    public static final Function1<String, qz> d = string -> {
        for (qz value : values()) {
            if (value.value.equals(string))
                return value;
        }
        return null;
    };

    public final String value;

    qz(String value) {
        this.value = value;
    }
}
