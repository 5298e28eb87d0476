package app.kit.ui.view.storage;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class Storage {
}
