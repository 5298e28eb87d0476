package app.kit.ui.view.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class CursorProvider implements Factory {

    public CursorProvider(Provider<?> p1, Provider<?> p2, Provider<?> p3, Provider<?> p4, Provider<?> p5, Provider<?> p6, Provider<?> p7, Provider<?> p8, Provider<?> p9, Provider<?> p10, Provider<?> p11, Provider<?> p12, Provider<?> p13, Provider<?> p14, Provider<?> p15, Provider<?> p16) {
    }

    @Override
    public Object get() {
        return new Cursor();
    }
}
