package app.kit.ui.view.widget;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class ServiceFactory implements Factory {

    public static final class InstanceHolder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    @Override
    public Object get() {
        return new Service();
    }
}
