package app.kit.ui.view;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class PresenterProvider implements Factory {

    public PresenterProvider(ActivityModule module) {
    }

    @Override
    public Object get() {
        return new Presenter();
    }
}
