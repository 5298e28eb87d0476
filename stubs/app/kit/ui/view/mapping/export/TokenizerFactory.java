package app.kit.ui.view.mapping.export;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class TokenizerFactory implements Factory {

    public static final class InstanceHolder {
        public static final TokenizerFactory INSTANCE = new TokenizerFactory();
    }

    @Override
    public Object get() {
        return new Tokenizer();
    }
}
