/*
 * Builds a new LogFileSharer on each get() from an Android Context, a UjtInfoCache and an
 * OnboardingSession. Each is fetched from its provider in that order and passed to the constructor
 * in the same order.
 */
package app.di.network;

import android.content.Context;

import app.ralvonia.connection.UjtInfoCache;
import app.gmr.user.usecase.OnboardingSession;

import dagger.internal.Factory;

public final class NetworkProvider implements Factory {
    public final javax.inject.Provider<Context> contextProvider;
    /**
     * Supplies the UjtInfoCache, the second constructor argument.
     */
    public final javax.inject.Provider<UjtInfoCache> sessionProvider;
    /**
     * Supplies the OnboardingSession, the third constructor argument. Go by the field types, since
     * these field names do not match them.
     */
    public final javax.inject.Provider<OnboardingSession> clientProvider;

    public NetworkProvider(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UjtInfoCache> sessionProvider, javax.inject.Provider<OnboardingSession> clientProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        UjtInfoCache uJTSessionAuthProvider = this.sessionProvider.get();
        OnboardingSession activityStatusRepository = this.clientProvider.get();
        return new LogFileSharer(context, uJTSessionAuthProvider, activityStatusRepository);
    }
}
