package app.gmr.user.usecase;

import app.ralvonia.connection.UjtInfoCache;

/**
 * Each get() builds a new UserSyncUseCase, passing the repository first and the UjtInfoCache
 * second to match the constructor order.
 */
public final class SyncProvider implements r.a.c {
    public final t.a.a<GmrUserRepository> provider;
    public final t.a.a<UjtInfoCache> settingsProvider;

    public SyncProvider(t.a.a<GmrUserRepository> provider, t.a.a<UjtInfoCache> settingsProvider) {
        this.provider = provider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return new UserSyncUseCase(this.provider.get(), this.settingsProvider.get());
    }
}
