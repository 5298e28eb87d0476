package f.b.b.c.a.b0;

/**
 * Stand-in for AdMob's initialisation status.
 */
public class b {
}
