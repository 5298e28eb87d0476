package app.kit.ui.view.style;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class SpanProvider implements Factory {

    public SpanProvider(Provider<?> p1, Provider<?> p2) {
    }

    @Override
    public Object get() {
        return new Span();
    }
}
