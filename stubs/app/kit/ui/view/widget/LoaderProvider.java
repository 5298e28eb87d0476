package app.kit.ui.view.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class LoaderProvider implements Factory {

    public LoaderProvider(Provider<?> p1) {
    }

    @Override
    public Object get() {
        return new Loader();
    }
}
