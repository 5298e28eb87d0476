package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class NetworkProvider implements Factory {

    public NetworkProvider(Provider<?> p1, Provider<?> p2) {
    }

    @Override
    public Object get() {
        return new app.kit.base.core.Network();
    }
}
