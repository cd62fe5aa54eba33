/*
 * Dagger factory that builds a GmrModuleStateManager from a context, a UJT info cache and a
 * session DAO, each taken from its provider.
 */
package app.ralvonia.connection;

import android.content.Context;
import app.workout.dao.SessionDao;
import javax.inject.Provider;

public final class SyncServiceFactory implements dagger.internal.Factory {
    public final Provider<Context> contextProvider;
    public final Provider<UjtInfoCache> repositoryProvider;
    public final Provider<SessionDao> loggerProvider;

    public SyncServiceFactory(Provider<Context> contextProvider, Provider<UjtInfoCache> repositoryProvider, Provider<SessionDao> loggerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // Each get call pulls all three providers and constructs a fresh manager; nothing is
        // cached here, so two calls give two distinct managers.
        Context context = contextProvider.get();
        UjtInfoCache ujtInfoCache = repositoryProvider.get();
        SessionDao sessionDao = loggerProvider.get();
        return new GmrModuleStateManager(context, ujtInfoCache, sessionDao);
    }
}
