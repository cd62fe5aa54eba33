/*
 * Dagger factory that builds a new TagStateFactory on each get from four providers: a Context, a
 * BatteryLevelMapper, a LastSyncFormatter and an AppContextHolder. Every call reads each provider
 * again, so whether instances are shared depends on how those providers are scoped.
 */
package app.dashboard.model;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagOverviewViewModelFactory implements Factory {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the BatteryLevelMapper. The next two fields likewise hold the formatter and the
     * context holder, not what their names say.
     */
    public final Provider<BatteryLevelMapper> repositoryProvider;
    public final Provider<LastSyncFormatter> mapperProvider;
    public final Provider<AppContextHolder> settingsProvider;

    public TagOverviewViewModelFactory(Provider<Context> contextProvider, Provider<BatteryLevelMapper> repositoryProvider,
            Provider<LastSyncFormatter> mapperProvider, Provider<AppContextHolder> settingsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        BatteryLevelMapper batteryLevelMapper = this.repositoryProvider.get();
        LastSyncFormatter lastSyncFormatter = this.mapperProvider.get();
        AppContextHolder contextHolder = this.settingsProvider.get();
        return new TagStateFactory(context, batteryLevelMapper, lastSyncFormatter, contextHolder);
    }
}
