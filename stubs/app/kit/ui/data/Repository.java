package app.kit.ui.data;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class Repository {
}
