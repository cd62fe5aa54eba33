/*
 * Dagger factory that builds a new TrackerDispatcher on each get, from a tracker set and a
 * tracking state taken from its two providers.
 */
package app.analytics.events;

import java.util.Set;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingManagerFactory implements Factory {
    public final Provider<Set<Tracker>> listenersProvider;
    public final Provider<TrackingState> preferencesProvider;

    public TrackingManagerFactory(Provider<Set<Tracker>> listenersProvider, Provider<TrackingState> preferencesProvider) {
        this.listenersProvider = listenersProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Both providers are read at each call, the tracker set first, and nothing is cached here.
        return new TrackerDispatcher(
                this.listenersProvider.get(),
                this.preferencesProvider.get());
    }
}
