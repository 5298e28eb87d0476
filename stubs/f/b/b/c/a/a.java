package f.b.b.c.a;

/**
 * Stand-in for AdMob's ad error.
 */
public class a {
}
