/*
 * Dagger factory that builds a new RalvoniaServiceImpl on every get(), resolving the Context from
 * its provider each time, so two calls give two distinct service instances.
 */
package app.ralvonia.connection;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundProvider implements Factory<RalvoniaServiceImpl> {
    public final Provider<Context> contextProvider;

    public ContextBoundProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RalvoniaServiceImpl get() {
        Context context = contextProvider.get();
        return new RalvoniaServiceImpl(context);
    }
}
