package app.kit.ui.view.card;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class Card {
}
