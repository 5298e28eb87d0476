package app.kit.ui.state.model;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class ViewState {
}
