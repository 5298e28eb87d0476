package app.kit.ui.view.widget;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class PagerConfigFactory implements Factory {

    public static final class InstanceHolder {
        public static final PagerConfigFactory INSTANCE = new PagerConfigFactory();
    }

    @Override
    public Object get() {
        return new Object();
    }
}
