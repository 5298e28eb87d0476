package app.kit.ui.state.model;

/**
 * Stand-in: a type of the dependency graph, with its options type.
 */
public class HintPresenter {

    public static class Options {
    }
}
