package i.y.c.a0;

/**
 * Marker interface.
 */
public interface d_2 extends b {
}
