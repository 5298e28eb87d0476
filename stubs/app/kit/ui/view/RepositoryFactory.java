package app.kit.ui.view;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class RepositoryFactory implements Factory {

    public RepositoryFactory(AppModule module) {
    }

    @Override
    public Object get() {
        return new app.kit.ui.data.Repository();
    }
}
