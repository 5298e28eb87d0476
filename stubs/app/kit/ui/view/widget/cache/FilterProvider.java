package app.kit.ui.view.widget.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class FilterProvider implements Factory {

    public FilterProvider(Provider<?> p1) {
    }

    @Override
    public Object get() {
        return new Filter();
    }
}
