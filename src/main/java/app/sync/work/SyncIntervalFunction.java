/*
 * Rx mapping step that takes a GmrModule and asks it to apply the notification interval held by
 * the owning WorkoutSyncManager. The Signal returned by setNotificationInterval is converted with
 * AppExtensionsKt.firstValue, and that value becomes the function's result.
 */
package app.sync.work;

import app.util.AppExtensionsKt;
import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.rx.Signal;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SyncIntervalFunction implements Function {
    public final WorkoutSyncManager owner;

    public SyncIntervalFunction(WorkoutSyncManager workoutSyncManager) {
        this.owner = workoutSyncManager;
    }

    @Override
    public final Object apply(Object obj) {
        WorkoutSyncManager workoutSyncManager = this.owner;
        GmrModule gmrModule = (GmrModule) obj;
        Intrinsics.checkNotNullParameter(workoutSyncManager, "this$0");
        Intrinsics.checkNotNullParameter(gmrModule, "module");
        // The interval is read from the manager's gmrModule value each time apply runs, not when
        // this function is built, so every module mapped gets the current value.
        Signal<Boolean> signal = gmrModule.setNotificationInterval(((Number) workoutSyncManager.gmrModule.getValue()).intValue());
        Intrinsics.checkNotNullExpressionValue(signal, "module.setNotificationInterval(syncInterval)");
        return AppExtensionsKt.firstValue(signal);
    }
}
