package app.kit.ui.prefs;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class Preferences {
}
