package i.y.c.a0;

/**
 * Marker interface.
 */
public interface c extends a {
}
