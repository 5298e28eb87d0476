package app.json.readers;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: a slider's visibility, read from its string.
 */
public enum q20 {
    VISIBLE("visible"),
    INVISIBLE("invisible"),
    GONE("gone");

    /**
     * The companion; the readers check that it is set.
     */
    public static final Object c = new Object();

    /**
     * From the value's string; null for any other.
     */
    public static final Function1<String, q20> d = string -> {
        for (q20 value : values()) {
            if (value.value.equals(string))
                return value;
        }
        return null;
    };

    public final String value;

    q20(String value) {
        this.value = value;
    }
}
