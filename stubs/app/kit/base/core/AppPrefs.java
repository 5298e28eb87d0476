package app.kit.base.core;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class AppPrefs {
}
