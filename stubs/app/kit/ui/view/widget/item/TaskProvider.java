package app.kit.ui.view.widget.item;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class TaskProvider implements Factory {

    public TaskProvider(Provider<?> p1) {
    }

    @Override
    public Object get() {
        return new Task();
    }
}
