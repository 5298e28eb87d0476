package app.kit.ui.view.mapping.export;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class Tokenizer {
}
