package app.kit.ui.view.badge;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class BadgeProvider implements Factory {

    public BadgeProvider(Provider<?> p1) {
    }

    @Override
    public Object get() {
        return new Badge();
    }
}
