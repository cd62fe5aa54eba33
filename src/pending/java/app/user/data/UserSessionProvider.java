package app.user.data;

import app.config.repo.FifaBannerController;

import app.gmr.base.network.FailureParser;

import app.ralvonia.connection.UjtInfoCache;

import r.a.c;

import t.a.a;

/**
 * The field names do not match the types they hold. Arguments are passed in UserRepositoryImpl's
 * constructor order: service, banner controller, cache, parser.
 */
public final class UserSessionProvider implements c {
    public final a<FifaBannerController> cacheProvider;
    public final a<UserApiService> dbProvider;
    public final a<UjtInfoCache> configProvider;
    public final a<FailureParser> apiProvider;

    public UserSessionProvider(a<UserApiService> dbProvider, a<FifaBannerController> cacheProvider, a<UjtInfoCache> configProvider, a<FailureParser> apiProvider) {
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
