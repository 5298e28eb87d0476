package app.kit.ui.view;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class StorageProvider implements Factory {

    public StorageProvider(AppModule module) {
    }

    @Override
    public Object get() {
        return new app.kit.ui.view.storage.Storage();
    }
}
