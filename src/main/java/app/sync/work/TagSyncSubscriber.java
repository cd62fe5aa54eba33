/*
 * Reacts to the outcome of setting a tag's sync interval by logging it, then resubscribes the
 * owning WorkoutSyncManager to that tag's data stream. The tag's GmrModule is awaited and
 * flat-mapped by GmrNotificationMapper. Each item is logged, errors are logged, and items pass
 * through SyncTriggerConsumer before reaching a SyncTriggerConsumer2 bound to the manager. The new
 * subscription is kept in the manager's disposable field, which this class disposes first.
 */
package app.sync.work;

import app.device.module.RalvoniaTag;
import app.di.network.Logger;
import app.di.ui.navigation.IgnoreCompletionAction;
import app.di.ui.navigation.IgnoreErrorConsumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TagSyncSubscriber implements Consumer {
    public final WorkoutSyncManager owner;
    public final RalvoniaTag tag;

    public TagSyncSubscriber(WorkoutSyncManager workoutSyncManager, RalvoniaTag ralvoniaTag) {
        this.owner = workoutSyncManager;
        this.tag = ralvoniaTag;
    }

    @Override
    public final void accept(Object obj) {
        WorkoutSyncManager workoutSyncManager = this.owner;
        RalvoniaTag ralvoniaTag = this.tag;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(workoutSyncManager, "this$0");
        Intrinsics.checkNotNullParameter(ralvoniaTag, "$tag");
        Logger logger = Logger.INSTANCE;
        Logger.info(((Logger.Category) null).Ralvonia, "Sync interval set to " + ((Number) workoutSyncManager.gmrModule.getValue()).intValue() + " ? " + bool);
        Logger.debug(((Logger.Category) null).Ralvonia, Intrinsics.stringPlus("Tag ID: ", ralvoniaTag.jqDevice.serialNumber()));
        // Disposing the stored subscription before replacing it leaves each manager with only one
        // stream from this path; without it, older streams would keep delivering items to their
        // own SyncTriggerConsumer2.
        Disposable disposable = workoutSyncManager.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        io.reactivex.Observable doOnError = ralvoniaTag.awaitGmrModule().flatMapObservable(GmrNotificationMapper.INSTANCE).doOnNext(new DataAvailableLogger(ralvoniaTag)).doOnError(SyncErrorLogger.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(doOnError, "tag.obtainGmrModule()\n  \u2026ing data for sync\", it) }");
        io.reactivex.Observable doOnNext = doOnError.doOnNext(SyncTriggerConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(doOnNext, "observeWorkoutDataAvaila\u2026IGGER_AUTO)\n            }");
        // Errors go to IgnoreErrorConsumer and completion to IgnoreCompletionAction, after
        // SyncErrorLogger has already logged the error upstream; a finished subscription stays
        // stored until the next call replaces it.
        Disposable subscription = doOnNext.subscribe(new SyncTriggerConsumer2(workoutSyncManager), IgnoreErrorConsumer.INSTANCE, IgnoreCompletionAction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(subscription, "crossinline onNext: (T) \u2026mpletion result\") }\n    )");
        workoutSyncManager.disposable = subscription;
    }
}
