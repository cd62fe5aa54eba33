/*
 * Dagger factory that produces UploadMyWorkoutWorkerFactory. It passes the six providers through
 * as providers rather than resolving them, so resolution waits until a worker is created. Because
 * of this two-level chain, get here only wires objects and touches no repository, service or DAO.
 */
package app.sync.work;

import app.country.ConfigRepository;
import app.device.module.GmrModuleService;
import app.ralvonia.connection.UjtInfoCache;
import app.onboarding.pairing.NetworkMonitor;
import app.rating.AppRatingManager;
import app.workout.dao.SessionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadWorkerFactoryProvider implements Factory<UploadMyWorkoutWorkerFactory> {

    public final Provider<ConfigRepository> configRepositoryProvider;

    public final Provider<GmrModuleService> gmrModuleServiceProvider;

    public final Provider<SessionDao> sessionDaoProvider;

    public final Provider<UjtInfoCache> ujtInfoCacheProvider;

    public final Provider<AppRatingManager> appRatingManagerProvider;

    public final Provider<NetworkMonitor> networkMonitorProvider;

    public UploadWorkerFactoryProvider(
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<GmrModuleService> gmrModuleServiceProvider,
            Provider<SessionDao> sessionDaoProvider,
            Provider<UjtInfoCache> ujtInfoCacheProvider,
            Provider<AppRatingManager> appRatingManagerProvider,
            Provider<NetworkMonitor> networkMonitorProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.gmrModuleServiceProvider = gmrModuleServiceProvider;
        this.sessionDaoProvider = sessionDaoProvider;
        this.ujtInfoCacheProvider = ujtInfoCacheProvider;
        this.appRatingManagerProvider = appRatingManagerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
    }

    @Override
    public UploadMyWorkoutWorkerFactory get() {
        // Returns a new factory on every call, with the providers in the order the
        // UploadMyWorkoutWorkerFactory constructor declares them, which is also this class's field
        // order.
        return new UploadMyWorkoutWorkerFactory(configRepositoryProvider, gmrModuleServiceProvider, sessionDaoProvider, ujtInfoCacheProvider, appRatingManagerProvider, networkMonitorProvider);
    }
}
