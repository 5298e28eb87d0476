package app.kit.ui.view.mapping.export;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class ExporterProvider implements Factory {

    public ExporterProvider(Provider<?> p1, Provider<?> p2) {
    }

    @Override
    public Object get() {
        return new Exporter();
    }
}
