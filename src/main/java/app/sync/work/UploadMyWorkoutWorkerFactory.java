/*
 * Creates UploadMyWorkoutWorker instances for the work framework. The six dependencies are held as
 * providers and resolved only inside createWorker, so each worker receives whatever the providers
 * return when it is created, not when the factory was built. The context and WorkerParameters come
 * from the caller of createWorker.
 */
package app.sync.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.country.ConfigRepository;
import app.device.module.GmrModuleService;
import app.ralvonia.connection.UjtInfoCache;
import app.onboarding.pairing.NetworkMonitor;
import app.rating.AppRatingManager;
import app.workout.dao.SessionDao;

import com.lorvidex.gmr.sync.data.UploadMyWorkoutWorker;

import javax.inject.Provider;

public final class UploadMyWorkoutWorkerFactory implements WorkerFactory {

    public final Provider<ConfigRepository> configRepositoryProvider;

    public final Provider<GmrModuleService> gmrModuleServiceProvider;

    public final Provider<SessionDao> sessionDaoProvider;

    public final Provider<UjtInfoCache> ujtInfoCacheProvider;

    public final Provider<AppRatingManager> appRatingManagerProvider;

    public final Provider<NetworkMonitor> networkMonitorProvider;

    /**
     * Stores the providers without calling them, so building this factory resolves no dependency.
     */
    public UploadMyWorkoutWorkerFactory(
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
    public ListenableWorker createWorker(Context context, WorkerParameters params) {
        // Arguments follow the worker constructor's order: context and params first, then the six
        // resolved dependencies in field order. Every call builds a new worker and asks each
        // provider again.
        return new UploadMyWorkoutWorker(context, params, configRepositoryProvider.get(), gmrModuleServiceProvider.get(), sessionDaoProvider.get(), ujtInfoCacheProvider.get(), appRatingManagerProvider.get(), networkMonitorProvider.get());
    }
}
