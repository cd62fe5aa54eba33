/*
 * Turns each timer tick into a LastSyncTimestampUpdate carrying the view model's cached last sync
 * time. The tick value is ignored and only triggers a fresh read of the cache, so a sync recorded
 * between ticks appears at the next tick.
 */
package app.dashboard.model;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TimerTickMapper implements Function {
    public final TagStateViewModel viewModel;

    public TimerTickMapper(TagStateViewModel tagStateViewModel) {
        this.viewModel = tagStateViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        TagStateViewModel tagStateViewModel = this.viewModel;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(tagStateViewModel, "this$0");
        Intrinsics.checkNotNullParameter(l, "it");
        org.threeten.bp.LocalDateTime lastSync = tagStateViewModel.ujtInfoCache.getLastSync();
        TagStateUpdate.LastSyncTimestampUpdate lastSyncTimestampUpdate = new TagStateUpdate.LastSyncTimestampUpdate(lastSync);
        return lastSyncTimestampUpdate;
    }
}
