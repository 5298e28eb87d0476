package app.json.readers;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: a vertical alignment, read from its string.
 */
public enum uw {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom");

    /**
     * The companion; the readers check that it is set.
     */
    public static final Object c = new Object();

    /**
     * From the value's string; null for any other.
     */
    public static final Function1<String, uw> d = string -> {
        for (uw value : values()) {
            if (value.value.equals(string))
                return value;
        }
        return null;
    };

    public final String value;

    uw(String value) {
        this.value = value;
    }
}
