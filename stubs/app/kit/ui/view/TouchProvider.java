package app.kit.ui.view;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class TouchProvider implements Factory {

    public TouchProvider(ActivityModule module) {
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }
}
