/*
 * Dagger factory whose get() builds a new UserSyncUseCase on every call, asking each provider once
 * per call: the repository becomes the first constructor argument and the UjtInfoCache the second.
 */
package app.gmr.user.usecase;

import app.ralvonia.connection.UjtInfoCache;

public final class SyncProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<GmrUserRepository> provider;
    public final javax.inject.Provider<UjtInfoCache> settingsProvider;

    public SyncProvider(javax.inject.Provider<GmrUserRepository> provider, javax.inject.Provider<UjtInfoCache> settingsProvider) {
        this.provider = provider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return new UserSyncUseCase(this.provider.get(), this.settingsProvider.get());
    }
}
