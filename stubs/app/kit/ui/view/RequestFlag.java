package app.kit.ui.view;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class RequestFlag implements Factory {

    public RequestFlag(ActivityModule module) {
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }
}
