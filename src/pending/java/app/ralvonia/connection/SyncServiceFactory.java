package app.ralvonia.connection;

import android.content.Context;
import app.workout.dao.SessionDao;
import t.a.a;

/**
 * Builds a new GmrModuleStateManager on every get. repositoryProvider supplies the UjtInfoCache
 * and loggerProvider supplies the SessionDao.
 */
public final class SyncServiceFactory implements r.a.c {
    public final a<Context> contextProvider;
    public final a<UjtInfoCache> repositoryProvider;
    public final a<SessionDao> loggerProvider;

    public SyncServiceFactory(a<Context> contextProvider, a<UjtInfoCache> repositoryProvider, a<SessionDao> loggerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        UjtInfoCache ujtInfoCache = repositoryProvider.get();
        SessionDao sessionDao = loggerProvider.get();
        return new GmrModuleStateManager(context, ujtInfoCache, sessionDao);
    }
}
