/*
 * Supplies a RenderScript instance: each get() creates one with RenderScript.create on the context
 * the given provider returns, and throws NullPointerException if the result is null.
 */
package app.di;

import android.content.Context;
import android.renderscript.RenderScript;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenderScriptProvider implements Factory {
    /**
     * Input interface dependencies.
     */
    public final Provider<Context> contextProvider;

    public RenderScriptProvider(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        RenderScript script = RenderScript.create(contextProvider.get());
        Preconditions.checkNotNullFromProvides(script);
        return script;
    }
}
