package app.kit.ui.view;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class OverlayProvider implements Factory {

    public OverlayProvider(ActivityModule module) {
    }

    @Override
    public Object get() {
        return new Overlay();
    }
}
