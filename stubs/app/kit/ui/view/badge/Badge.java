package app.kit.ui.view.badge;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class Badge {
}
