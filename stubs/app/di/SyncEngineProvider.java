package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class SyncEngineProvider implements Factory {

    public SyncEngineProvider(Provider<?> p1, Provider<?> p2, Provider<?> p3, Provider<?> p4) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
