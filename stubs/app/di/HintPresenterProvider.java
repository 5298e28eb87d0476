package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class HintPresenterProvider implements Factory {

    public HintPresenterProvider(Provider<?> p1, Provider<?> p2) {
    }

    @Override
    public Object get() {
        return new app.kit.ui.state.model.HintPresenter();
    }
}
