package app.kit.ui.view;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class TimerProvider implements Factory {

    public TimerProvider(ActivityModule module) {
    }

    @Override
    public Object get() {
        return new app.kit.ui.time.TimeSource();
    }
}
