package app.kit.ui.view.widget.source;

import dagger.internal.Factory;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class SourceFactory implements Factory {

    public static final class InstanceHolder {
        public static final SourceFactory INSTANCE = new SourceFactory();
    }

    @Override
    public Object get() {
        return new Source();
    }
}
