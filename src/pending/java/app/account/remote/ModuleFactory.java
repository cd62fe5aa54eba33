package app.account.remote;

import app.account.repository.AccountDataSource;
import app.account.api.AccountApi;
import app.di.storage.OAuthApi;
import app.di.storage.TokenStore;
import app.gmr.base.network.FailureParser;
import app.analytics.events.TrackerDispatcher;
import app.country.ConfigRepository;
import app.gmr.user.usecase.OnboardingSession;

/**
 * Builds an AccountRepositoryImpl from eight providers, asking each provider once per get().
 */
public final class ModuleFactory implements r.a.c {
    public final t.a.a<OAuthApi> accountProvider;
    public final t.a.a<TokenStore> cacheProvider;
    public final t.a.a<TrackerDispatcher> keyProvider;
    public final t.a.a<OnboardingSession> networkProvider;
    public final t.a.a<AccountApi> providerProvider;
    public final t.a.a<AccountDataSource> saverProvider;
    public final t.a.a<FailureParser> settingsProvider;
    public final t.a.a<ConfigRepository> storageProvider;

    /**
     * Field names do not describe the types they hold, so go by the generic type when wiring.
     */
    public ModuleFactory(t.a.a<TokenStore> cacheProvider, t.a.a<OnboardingSession> networkProvider, t.a.a<ConfigRepository> storageProvider, t.a.a<OAuthApi> accountProvider, t.a.a<AccountApi> providerProvider, t.a.a<FailureParser> settingsProvider, t.a.a<AccountDataSource> saverProvider, t.a.a<TrackerDispatcher> keyProvider) {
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
        // The argument order must match the AccountRepositoryImpl constructor: TokenStore,
        // OnboardingSession, ConfigRepository, OAuthApi, AccountApi, FailureParser,
        // AccountDataSource, TrackerDispatcher.
        return new AccountRepositoryImpl(this.cacheProvider.get(), this.networkProvider.get(), this.storageProvider.get(), this.accountProvider.get(), this.providerProvider.get(), this.settingsProvider.get(), this.saverProvider.get(), this.keyProvider.get());
    }
}
