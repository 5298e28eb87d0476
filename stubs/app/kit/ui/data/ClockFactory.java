package app.kit.ui.data;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class ClockFactory implements Factory {

    public static final class InstanceHolder {
        public static final ClockFactory INSTANCE = new ClockFactory();
    }

    @Override
    public Object get() {
        return new Clock();
    }
}
