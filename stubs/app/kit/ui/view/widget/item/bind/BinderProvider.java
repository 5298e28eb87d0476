package app.kit.ui.view.widget.item.bind;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class BinderProvider implements Factory {

    public BinderProvider(Provider<?> p1, Provider<?> p2, Provider<?> p3, Provider<?> p4, Provider<?> p5, Provider<?> p6, Provider<?> p7, Provider<?> p8, Provider<?> p9) {
    }

    @Override
    public Object get() {
        return new Binder();
    }
}
