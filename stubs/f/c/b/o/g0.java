package f.c.b.o;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: a type helper, telling whether a converted value has the field's type.
 */
public class g0 {

    public static final g0 a = new g0(value -> value instanceof Boolean);
    public static final g0 b = new g0(value -> value instanceof Long);
    public static final g0 d = new g0(value -> value instanceof Double);

    public final Function1 check;

    public g0(Function1 check) {
        this.check = check;
    }

    public boolean a(Object value) {
        return (Boolean) check.invoke(value);
    }
}
