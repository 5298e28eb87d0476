package app.kit.ui.view.widget.source;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class SessionHolder {
}
