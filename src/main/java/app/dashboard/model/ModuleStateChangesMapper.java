/*
 * Maps each module state to an Observable of TagStateUpdate values and is used as a switchMap
 * function, so only the stream chosen for the latest state is followed. It reads the view model's
 * sync manager and its connection error handler when a state arrives, so both must be set on the
 * TagStateViewModel before the first module state is emitted.
 */
package app.dashboard.model;

import app.device.module.GmrModuleState;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleStateChangesMapper implements Function {
    public final TagStateViewModel viewModel;

    public ModuleStateChangesMapper(TagStateViewModel tagStateViewModel) {
        this.viewModel = tagStateViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        TagStateViewModel tagStateViewModel = this.viewModel;
        GmrModuleState gmrModuleState = (GmrModuleState) obj;
        Intrinsics.checkNotNullParameter(tagStateViewModel, "this$0");
        Intrinsics.checkNotNullParameter(gmrModuleState, "moduleState");
        if (gmrModuleState instanceof GmrModuleState.Initializing) {
            return io.reactivex.Observable.just(TagStateUpdate.TagConnected.INSTANCE);
        }
        if (gmrModuleState instanceof GmrModuleState.Initialized) {
            // Initialized follows the sync state stream but emits TagDisconnectedEmpty first, so
            // the view gets a value before the sync manager produces one.
            io.reactivex.Observable startWith = tagStateViewModel.syncManager.getStateStream().map(SyncStateMapper.INSTANCE).startWith(TagStateUpdate.TagDisconnectedEmpty.INSTANCE);
            return startWith;
        }
        if ((gmrModuleState instanceof GmrModuleState.Locked) || (gmrModuleState instanceof GmrModuleState.NotInitialized)) {
            return tagStateViewModel.tagConnectionErrorHandler.observeIndicator().map(ErrorMessageMapper.INSTANCE);
        }
        throw new NoWhenBranchMatchedException();
    }
}
