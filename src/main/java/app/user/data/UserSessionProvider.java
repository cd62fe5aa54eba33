/*
 * Dagger factory that builds a new UserRepositoryImpl on each get. It pulls the user API service,
 * a FifaBannerController, a UjtInfoCache and a FailureParser from four providers, in that order,
 * and passes them in the same constructor order.
 */
package app.user.data;

import app.config.repo.FifaBannerController;

import app.gmr.base.network.FailureParser;

import app.ralvonia.connection.UjtInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionProvider implements Factory {
    public final Provider<FifaBannerController> cacheProvider;
    public final Provider<UserApiService> dbProvider;
    public final Provider<UjtInfoCache> configProvider;
    public final Provider<FailureParser> apiProvider;

    /**
     * Field names do not match what the fields hold: dbProvider supplies the API service,
     * cacheProvider the banner controller, configProvider the info cache and apiProvider the
     * failure parser, so go by the types when rewiring.
     */
    public UserSessionProvider(Provider<UserApiService> dbProvider, Provider<FifaBannerController> cacheProvider, Provider<UjtInfoCache> configProvider, Provider<FailureParser> apiProvider) {
        this.dbProvider = dbProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        UserApiService userApiService = this.dbProvider.get();
        FifaBannerController fifaBannerController = this.cacheProvider.get();
        UjtInfoCache ujtInfoCache = this.configProvider.get();
        FailureParser failureParser = this.apiProvider.get();
        return new UserRepositoryImpl(userApiService, fifaBannerController, ujtInfoCache, failureParser);
    }
}
