package app.kit.ui.view;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class ItemsProvider implements Factory {

    public ItemsProvider(ActivityModule module) {
    }

    @Override
    public Object get() {
        return new java.util.ArrayList<app.kit.ui.view.badge.Item>();
    }
}
