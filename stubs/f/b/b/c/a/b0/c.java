package f.b.b.c.a.b0;

/**
 * Stand-in for AdMob's initialisation listener.
 */
public interface c {
    void a(b status);
}
