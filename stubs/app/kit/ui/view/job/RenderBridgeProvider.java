package app.kit.ui.view.job;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stand-in: a provider of the dependency graph; get() builds its product.
 */
public final class RenderBridgeProvider implements Factory {

    public RenderBridgeProvider(Provider<?> p1, Provider<?> p2) {
    }

    @Override
    public Object get() {
        return new RenderBridge();
    }
}
