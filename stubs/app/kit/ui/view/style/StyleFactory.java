package app.kit.ui.view.style;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class StyleFactory implements Factory {

    public static final class InstanceHolder {
        public static final StyleFactory INSTANCE = new StyleFactory();
    }

    @Override
    public Object get() {
        return new Style();
    }
}
