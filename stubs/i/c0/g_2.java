package i.c0;

/**
 * Stand-in for Kotlin's property reference, which a property delegate is asked about.
 */
public interface g_2<R> {
}
