/*
 * Dagger factory that builds a TrackingStateImpl from a context and shared preferences. The
 * advertising-id source reads that context from the object, and the persist consumer writes to
 * those preferences.
 */
package app.analytics.events;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvidex.gmr.analytics.tracking.TrackingStateImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingStateFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public TrackingStateFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // A new instance is built on every get; this factory caches nothing.
        return new TrackingStateImpl(
                this.contextProvider.get(),
                this.preferencesProvider.get());
    }
}
