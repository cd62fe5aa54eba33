/*
 * Observes the list of WorkInfo for sync work and turns each entry's state into SyncState
 * emissions on the owning WorkoutSyncManager's stateSubject, along with analytics events. Each
 * entry is logged, then handled only by the first of three tag checks it matches, in the order
 * download, upload, clean-up. Entries are applied in list order. Because several branches read the
 * subject's current value, an earlier entry can decide whether a later one emits. States are
 * compared by WorkInfo.State ordinal: 0 ENQUEUED, 1 RUNNING, 2 SUCCEEDED, 3 FAILED, 4 BLOCKED, 5
 * CANCELLED.
 */
package app.sync.work;

import app.di.network.Logger;
import app.sync.domain.SyncState;
import app.sync.domain.SyncStopReason;
import app.util.AnalyticsEvent;
import app.util.AnalyticsEventBus;
import java.util.List;
import androidx.work.WorkInfo;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class WorkInfoObserver implements Observer {
    public final WorkoutSyncManager owner;

    public WorkInfoObserver(WorkoutSyncManager workoutSyncManager) {
        this.owner = workoutSyncManager;
    }

    @Override
    public final void onChanged(Object obj) {
        WorkoutSyncManager workoutSyncManager = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(workoutSyncManager, "this$0");
        for (WorkInfo workInfo : (List<WorkInfo>) list) {
            Intrinsics.checkNotNullExpressionValue(workInfo, "workInfo");
            // Ralvonia is read through a null reference. Java resolves a static member by its
            // declared type, so this only works while Ralvonia is a static field.
            Logger.Category category = ((Logger.Category) null).Ralvonia;
            StringBuilder sb = new StringBuilder();
            sb.append("Sync status: tags=");
            sb.append(workInfo.getTags());
            sb.append(", state=");
            sb.append(workInfo.getState());
            // Every entry is logged at verbose level through Timber before any tag check,
            // including entries that match no branch.
            timber.log.Timber.v(sb.toString(), new Object[0]);
            // SUCCEEDED has no case in this branch, so a finished download leaves the state
            // unchanged.
            if (workInfo.getTags().contains("DownloadDataFromUjtTag")) {
                int ordinal = workInfo.getState().ordinal();
                // ENQUEUED, RUNNING and BLOCKED all emit Syncing without checking the current
                // state.
                if (ordinal == 0 || ordinal == 1 || ordinal == 4) {
                    workoutSyncManager.stateSubject.onNext(SyncState.Syncing.INSTANCE);
                } else if (ordinal == 3 || ordinal == 5) {
                    AnalyticsEventBus.INSTANCE.dispatchEvent(AnalyticsEvent.SYNC_ERROR);
                    Logger.info(category, Intrinsics.stringPlus("Work info: ", workInfo.getState()));
                    androidx.work.Data outputData = workInfo.getOutputData();
                    SyncStopReason syncStopReason = SyncStopReason.OTHER;
                    // A missing ERROR_REASON_KEY defaults to 2, which maps to OTHER like every
                    // value except 0 and 1. For example, a cancelled download with empty output
                    // data ends with OTHER.
                    int errorReason = outputData.getInt("ERROR_REASON_KEY", 2);
                    if (errorReason == 0) {
                        syncStopReason = SyncStopReason.INSUFFICIENT_BATTERY;
                    } else if (errorReason == 1) {
                        syncStopReason = SyncStopReason.LOW_MEMORY;
                    }
                    // The emitted state depends on SyncStopReason's declaration order. Ordinal 0
                    // gives BatteryTooLow, 1 gives LowBattery and any other ordinal gives
                    // MoveCloser, so reordering that enum changes what is emitted.
                    int stopOrdinal = syncStopReason.ordinal();
                    workoutSyncManager.stateSubject.onNext(stopOrdinal != 0 ? stopOrdinal != 1 ? SyncState.MoveCloser.INSTANCE : SyncState.LowBattery.INSTANCE : SyncState.BatteryTooLow.INSTANCE);
                    // SDK_ERROR_DOWNLOAD is sent for every failed or cancelled download. Unlike
                    // the other two branches, it has no isCurrentWork check.
                    AnalyticsEventBus.INSTANCE.dispatchEvent(AnalyticsEvent.SDK_ERROR_DOWNLOAD);
                }
            } else if (workInfo.getTags().contains(WorkoutSyncManager.UPLOAD_TAG)) {
                int ordinal = workInfo.getState().ordinal();
                if (ordinal == 0 || ordinal == 4) {
                    // A Syncing already emitted, for example by the download branch, is not
                    // overwritten here.
                    if (!Intrinsics.areEqual(workoutSyncManager.stateSubject.getValue(), SyncState.Syncing.INSTANCE)) {
                        workoutSyncManager.stateSubject.onNext(SyncState.Uploading.INSTANCE);
                    }
                } else if (ordinal == 1) {
                    // Unlike the waiting states above, RUNNING emits Uploading even over Syncing.
                    workoutSyncManager.stateSubject.onNext(SyncState.Uploading.INSTANCE);
                } else if (ordinal == 2) {
                    // DataSynced and its analytics event are sent only when
                    // WorkoutSyncManager.isCurrentWork returns true for this entry.
                    if (WorkoutSyncManager.isCurrentWork(workoutSyncManager, workInfo)) {
                        workoutSyncManager.stateSubject.onNext(SyncState.DataSynced.INSTANCE);
                        AnalyticsEventBus.INSTANCE.dispatchEvent(AnalyticsEvent.SYNC_DATA_IS_UP_TO_DATE);
                    }
                } else if (ordinal == 3 || ordinal == 5) {
                    AnalyticsEventBus.INSTANCE.dispatchEvent(AnalyticsEvent.SYNC_ERROR);
                    Logger.info(category, Intrinsics.stringPlus("Work info: ", workInfo.getState()));
                    if (WorkoutSyncManager.isCurrentWork(workoutSyncManager, workInfo)) {
                        // UploadCallable writes 1, 2 or 3. A failure without the key, such as a
                        // cancelled upload whose output is empty, defaults to 3 and shows
                        // InternetRequired. Any other value emits no state, although SYNC_ERROR
                        // has already been dispatched.
                        int failureReason = workInfo.getOutputData().getInt("FAILURE_REASON_KEY", 3);
                        if (failureReason == 1) {
                            AnalyticsEventBus.INSTANCE.dispatchEvent(AnalyticsEvent.NO_NETWORK_ERROR_ON_SYNC);
                            workoutSyncManager.stateSubject.onNext(SyncState.NoInternet.INSTANCE);
                        } else if (failureReason == 2) {
                            AnalyticsEventBus.INSTANCE.dispatchEvent(AnalyticsEvent.BE_ERROR);
                            workoutSyncManager.stateSubject.onNext(SyncState.ServerError.INSTANCE);
                        } else if (failureReason == 3) {
                            AnalyticsEventBus.INSTANCE.dispatchEvent(AnalyticsEvent.IO_EXCEPTION_ERROR_ON_SYNC);
                            workoutSyncManager.stateSubject.onNext(SyncState.InternetRequired.INSTANCE);
                        }
                    }
                }
            } else if (workInfo.getTags().contains("CleanUpTag")) {
                int ordinal = workInfo.getState().ordinal();
                if (ordinal == 0 || ordinal == 4) {
                    SyncState state = workoutSyncManager.stateSubject.getValue();
                    // Syncing and DataSynced are kept as they are; every other state becomes
                    // Uploading.
                    if (!Intrinsics.areEqual(state, SyncState.Syncing.INSTANCE) && !Intrinsics.areEqual(state, SyncState.DataSynced.INSTANCE)) {
                        workoutSyncManager.stateSubject.onNext(SyncState.Uploading.INSTANCE);
                    }
                } else if (ordinal == 1) {
                    // RUNNING replaces Syncing, unlike the waiting states above, but still keeps
                    // DataSynced.
                    if (!Intrinsics.areEqual(workoutSyncManager.stateSubject.getValue(), SyncState.DataSynced.INSTANCE)) {
                        workoutSyncManager.stateSubject.onNext(SyncState.Uploading.INSTANCE);
                    }
                } else if (ordinal == 2) {
                    if (!Intrinsics.areEqual(workoutSyncManager.stateSubject.getValue(), SyncState.DataSynced.INSTANCE)) {
                        // SYNC_SUCCESS is dispatched even when DataSynced suppresses the
                        // Successful emission.
                        workoutSyncManager.stateSubject.onNext(SyncState.Successful.INSTANCE);
                    }
                    AnalyticsEventBus.INSTANCE.dispatchEvent(AnalyticsEvent.SYNC_SUCCESS);
                } else if (ordinal == 3 || ordinal == 5) {
                    AnalyticsEventBus.INSTANCE.dispatchEvent(AnalyticsEvent.SYNC_ERROR);
                    Logger.info(category, Intrinsics.stringPlus("Work info: ", workInfo.getState()));
                    // SYNC_ERROR and the log line go out for any failed or cancelled clean-up,
                    // while the state change and SDK_ERROR_CLEAN also require isCurrentWork.
                    if (WorkoutSyncManager.isCurrentWork(workoutSyncManager, workInfo)) {
                        // A ServerError, which the upload branch sets on failure code 2, is
                        // preserved.
                        if (!Intrinsics.areEqual(workoutSyncManager.stateSubject.getValue(), SyncState.ServerError.INSTANCE)) {
                            workoutSyncManager.stateSubject.onNext(SyncState.MoveCloser.INSTANCE);
                        }
                        AnalyticsEventBus.INSTANCE.dispatchEvent(AnalyticsEvent.SDK_ERROR_CLEAN);
                    }
                }
            }
        }
    }
}
