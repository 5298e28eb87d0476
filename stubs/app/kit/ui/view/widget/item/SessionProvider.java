package app.kit.ui.view.widget.item;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class SessionProvider implements Factory {

    public SessionProvider(Provider<?> p1, Provider<?> p2, Provider<?> p3, Provider<?> p4, Provider<?> p5) {
    }

    @Override
    public Object get() {
        return new Session();
    }
}
