package app.kit.ui.view;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class AppPrefsProvider implements Factory {

    public AppPrefsProvider(AppModule module) {
    }

    @Override
    public Object get() {
        return new app.kit.base.core.AppPrefs();
    }
}
