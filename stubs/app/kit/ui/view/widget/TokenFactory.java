package app.kit.ui.view.widget;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class TokenFactory implements Factory {

    public static final class InstanceHolder {
        public static final TokenFactory INSTANCE = new TokenFactory();
    }

    @Override
    public Object get() {
        return new Token();
    }
}
