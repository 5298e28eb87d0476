package app.kit.ui.view.mapping;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class Mapper {
}
