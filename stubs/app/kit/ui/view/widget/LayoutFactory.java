package app.kit.ui.view.widget;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class LayoutFactory implements Factory {

    public static final class InstanceHolder {
        public static final LayoutFactory INSTANCE = new LayoutFactory();
    }

    @Override
    public Object get() {
        return new Layout();
    }
}
