package app.json.readers;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: a horizontal alignment, read from its string.
 */
public enum tw {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right");

    /**
     * The companion; the readers check that it is set.
     */
    public static final Object c = new Object();

    /**
     * From the value's string; null for any other.
     */
    public static final Function1<String, tw> d = string -> {
        for (tw value : values()) {
            if (value.value.equals(string))
                return value;
        }
        return null;
    };

    public final String value;

    tw(String value) {
        this.value = value;
    }
}
