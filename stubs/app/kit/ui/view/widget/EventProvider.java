package app.kit.ui.view.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class EventProvider implements Factory {

    public EventProvider(Provider<?> p1, Provider<?> p2) {
    }

    @Override
    public Object get() {
        return new Event();
    }
}
