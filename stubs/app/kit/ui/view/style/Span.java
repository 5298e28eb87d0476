package app.kit.ui.view.style;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class Span {
}
