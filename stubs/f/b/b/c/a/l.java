package f.b.b.c.a;

/**
 * Stand-in for AdMob's load error.
 */
public class l extends a {
}
