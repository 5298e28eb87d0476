package app.kit.ui.view.widget.item.read;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class ReaderProvider implements Factory {

    public ReaderProvider(Provider<?> p1, Provider<?> p2, Provider<?> p3, Provider<?> p4) {
    }

    @Override
    public Object get() {
        return new Reader();
    }
}
