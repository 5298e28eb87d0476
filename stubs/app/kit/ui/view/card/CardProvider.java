package app.kit.ui.view.card;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class CardProvider implements Factory {

    public CardProvider(Provider<?> p1, Provider<?> p2, Provider<?> p3, Provider<?> p4) {
    }

    @Override
    public Object get() {
        return new Card();
    }
}
