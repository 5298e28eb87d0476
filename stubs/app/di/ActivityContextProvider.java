package app.di;

import android.content.Context;
import android.view.ContextThemeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; the activity context is its theme wrapper.
 */
public final class ActivityContextProvider implements Factory {

    public final Provider<ContextThemeWrapper> themeWrapperProvider;

    public ActivityContextProvider(Provider<ContextThemeWrapper> themeWrapperProvider, Provider<?> p2, Provider<?> p3) {
        this.themeWrapperProvider = themeWrapperProvider;
    }

    @Override
    public Object get() {
        return (Context) themeWrapperProvider.get();
    }
}
