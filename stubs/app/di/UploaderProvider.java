package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class UploaderProvider implements Factory {

    public UploaderProvider(Provider<?> p1, Provider<?> p2, Provider<?> p3) {
    }

    @Override
    public Object get() {
        return new app.kit.ui.data.upload.Uploader();
    }
}
