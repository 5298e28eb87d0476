package app.kit.ui.view;

/**
 * Stand-in: the activity module of the dependency graph, holding its presenter.
 */
public class ActivityModule {

    public Presenter presenter;
}
