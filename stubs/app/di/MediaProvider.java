package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class MediaProvider implements Factory {

    public MediaProvider(Provider<?> p1) {
    }

    @Override
    public Object get() {
        return new app.kit.ui.state.model.Media();
    }
}
