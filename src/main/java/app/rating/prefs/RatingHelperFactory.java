/*
 * Dagger factory that creates a new SharedPreferencesAppRatingEvents on each get call, reading the
 * Context from its provider only when get runs.
 */
package app.rating.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingHelperFactory implements Factory {
    public final Provider<Context> contextProvider;

    public RatingHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new SharedPreferencesAppRatingEvents(this.contextProvider.get());
    }
}
