/*
 * Assembles an AccountRepositoryImpl from eight injected dependencies. On every get() it pulls a
 * value from each provider and passes them positionally to the constructor. Nothing is cached
 * here, so whether the repository or its parts are shared depends on how the providers themselves
 * are scoped.
 */
package app.account.remote;

import app.account.repository.AccountDataSource;
import app.account.api.AccountApi;
import app.di.storage.OAuthApi;
import app.di.storage.TokenStore;
import app.gmr.base.network.FailureParser;
import app.analytics.events.TrackerDispatcher;
import app.country.ConfigRepository;
import app.gmr.user.usecase.OnboardingSession;

public final class ModuleFactory implements dagger.internal.Factory {
    /**
     * Field names do not follow the types they hold: accountProvider holds OAuthApi and
     * keyProvider holds TrackerDispatcher. Match fields by type, not by name, when rewiring.
     */
    public final javax.inject.Provider<OAuthApi> accountProvider;
    public final javax.inject.Provider<TokenStore> cacheProvider;
    public final javax.inject.Provider<TrackerDispatcher> keyProvider;
    public final javax.inject.Provider<OnboardingSession> networkProvider;
    public final javax.inject.Provider<AccountApi> providerProvider;
    public final javax.inject.Provider<AccountDataSource> saverProvider;
    public final javax.inject.Provider<FailureParser> settingsProvider;
    public final javax.inject.Provider<ConfigRepository> storageProvider;

    /**
     * The parameter order differs from the field declaration order, but it matches the argument
     * order used in get().
     */
    public ModuleFactory(javax.inject.Provider<TokenStore> cacheProvider, javax.inject.Provider<OnboardingSession> networkProvider, javax.inject.Provider<ConfigRepository> storageProvider, javax.inject.Provider<OAuthApi> accountProvider, javax.inject.Provider<AccountApi> providerProvider, javax.inject.Provider<FailureParser> settingsProvider, javax.inject.Provider<AccountDataSource> saverProvider, javax.inject.Provider<TrackerDispatcher> keyProvider) {
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.accountProvider = accountProvider;
        this.providerProvider = providerProvider;
        this.settingsProvider = settingsProvider;
        this.saverProvider = saverProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public Object get() {
        // Arguments go in the order TokenStore, OnboardingSession, ConfigRepository, OAuthApi,
        // AccountApi, FailureParser, AccountDataSource, TrackerDispatcher. This sequence must stay
        // in step with AccountRepositoryImpl's constructor.
        return new AccountRepositoryImpl(this.cacheProvider.get(), this.networkProvider.get(), this.storageProvider.get(), this.accountProvider.get(), this.providerProvider.get(), this.settingsProvider.get(), this.saverProvider.get(), this.keyProvider.get());
    }
}
