package app.kit.ui.view.gesture;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class Gesture {
}
