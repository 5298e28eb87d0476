package f.c.b.o.i0;

/**
 * Stand-in: a value read from JSON.
 */
public class b {

    public final Object value;

    public b(Object value) {
        this.value = value;
    }
}
