/*
 * Dagger factory that creates a new LastSyncFormatter on each get call, taking the Context from
 * its provider only when get runs.
 */
package app.dashboard.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetContextFactory implements Factory {
    public final Provider<Context> contextProvider;

    public WidgetContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new LastSyncFormatter(this.contextProvider.get());
    }
}
