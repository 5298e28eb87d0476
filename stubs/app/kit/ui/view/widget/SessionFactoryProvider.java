package app.kit.ui.view.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class SessionFactoryProvider implements Factory {

    public SessionFactoryProvider(Provider<?> p1, Provider<?> p2) {
    }

    @Override
    public Object get() {
        return new RequestHandler();
    }
}
