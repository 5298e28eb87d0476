package app.kit.ui.view;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class ExecutorProvider implements Factory {

    public ExecutorProvider(AppModule module) {
    }

    @Override
    public Object get() {
        return java.util.concurrent.Executors.newSingleThreadExecutor();
    }
}
