package app.dashboard.model;

import android.content.Context;

import r.a.c;
import t.a.a;

/**
 * Builds a new TagStateFactory on every get, reading each provider again.
 */
public final class TagOverviewViewModelFactory implements c {
    public final a<Context> contextProvider;
    public final a<BatteryLevelMapper> repositoryProvider;
    public final a<LastSyncFormatter> mapperProvider;
    public final a<AppContextHolder> settingsProvider;

    public TagOverviewViewModelFactory(a<Context> contextProvider, a<BatteryLevelMapper> repositoryProvider,
            a<LastSyncFormatter> mapperProvider, a<AppContextHolder> settingsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The providers supply, in order, the Context, BatteryLevelMapper, LastSyncFormatter and
        // AppContextHolder, matching the TagStateFactory constructor's argument order.
        Context context = this.contextProvider.get();
        BatteryLevelMapper batteryLevelMapper = this.repositoryProvider.get();
        LastSyncFormatter lastSyncFormatter = this.mapperProvider.get();
        AppContextHolder contextHolder = this.settingsProvider.get();
        return new TagStateFactory(context, batteryLevelMapper, lastSyncFormatter, contextHolder);
    }
}
