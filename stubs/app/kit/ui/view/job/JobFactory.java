package app.kit.ui.view.job;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class JobFactory implements Factory {

    public static final class InstanceHolder {
        public static final JobFactory INSTANCE = new JobFactory();
    }

    @Override
    public Object get() {
        return new Job();
    }
}
