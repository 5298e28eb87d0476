package f.c.b.o;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: converters from a JSON value; null where the value does not convert.
 */
public class w {

    /**
     * To a Boolean: a boolean, or the number 0 or 1.
     */
    public static final Function1<Object, Boolean> c_3 = value -> {
        if (value instanceof Boolean)
            return (Boolean) value;
        if (value instanceof Number && (((Number) value).doubleValue() == 0 || ((Number) value).doubleValue() == 1))
            return ((Number) value).doubleValue() == 1;
        return null;
    };

    /**
     * To a Double.
     */
    public static final Function1<Object, Double> d_4 = value ->
            value instanceof Number ? (Double) ((Number) value).doubleValue() : null;

    /**
     * To a Long.
     */
    public static final Function1<Object, Long> e_4 = value ->
            value instanceof Number ? (Long) ((Number) value).longValue() : null;
}
