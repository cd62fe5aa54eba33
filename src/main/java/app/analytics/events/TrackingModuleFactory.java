/*
 * Dagger factory that returns a new MParticleAnalyticsService, built from the provided context, on
 * every get. It keeps no instance between calls.
 */
package app.analytics.events;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingModuleFactory implements Factory {
    public final Provider<Context> contextProvider;

    public TrackingModuleFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new MParticleAnalyticsService(this.contextProvider.get());
    }
}
