package app.kit.ui.view;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class DataModule {
}
