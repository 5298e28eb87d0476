package app.kit.ui.view;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class BannerFlag implements Factory {

    public BannerFlag(ActivityModule module) {
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }
}
