/*
 * Dagger factory that builds a new ConnectionIndicatorSource on each get call. Both the Context
 * and the NetworkMonitor are pulled from their providers at that moment rather than when the
 * factory is constructed, so each instance gets whatever the providers supply then.
 */
package app.dashboard.model;

import android.content.Context;

import app.onboarding.pairing.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextAndRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<NetworkMonitor> networkMonitorProvider;

    public ContextAndRepositoryFactory(Provider<Context> contextProvider, Provider<NetworkMonitor> networkMonitorProvider) {
        this.contextProvider = contextProvider;
        this.networkMonitorProvider = networkMonitorProvider;
    }

    @Override
    public Object get() {
        return new ConnectionIndicatorSource(this.contextProvider.get(), this.networkMonitorProvider.get());
    }
}
