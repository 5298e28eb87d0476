package app.kit.ui.view.widget.item;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class Parser {
}
