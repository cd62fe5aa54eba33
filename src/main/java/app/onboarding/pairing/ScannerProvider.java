/*
 * Dagger factory that builds a new NetworkMonitor from the provided Context on each get call, with
 * no caching here.
 */
package app.onboarding.pairing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerProvider implements Factory {
    public final Provider<Context> contextProvider;

    public ScannerProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new NetworkMonitor(this.contextProvider.get());
    }
}
