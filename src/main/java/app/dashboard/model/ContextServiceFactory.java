/*
 * Dagger factory that creates a fresh AppContextHolder on each get call, resolving the Context
 * from its provider only when get runs.
 */
package app.dashboard.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new AppContextHolder(this.contextProvider.get());
    }
}
