package app.kit.ui.view.job;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class RenderBridge {
}
