package app.kit.ui.time;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class TimeSource {
}
