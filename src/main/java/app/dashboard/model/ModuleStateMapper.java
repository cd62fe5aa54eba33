/*
 * Turns tag connection states into TagStateUpdate streams for a TagStateViewModel. A Connected
 * state follows the tag's module state relay, skips repeated equal states and passes each change
 * to ModuleStateChangesMapper through switchMap, so the stream for an older module state is
 * dropped when a new one arrives. A Disconnected state maps the error handler's indicator messages
 * to TagDisconnected through MessageMapper.
 */
package app.dashboard.model;

import app.device.module.RalvoniaTagConnectionState;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleStateMapper implements Function {
    public final TagStateViewModel viewModel;

    public ModuleStateMapper(TagStateViewModel tagStateViewModel) {
        this.viewModel = tagStateViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        TagStateViewModel tagStateViewModel = this.viewModel;
        RalvoniaTagConnectionState ralvoniaTagConnectionState = (RalvoniaTagConnectionState) obj;
        Intrinsics.checkNotNullParameter(tagStateViewModel, "this$0");
        Intrinsics.checkNotNullParameter(ralvoniaTagConnectionState, "state");
        if (ralvoniaTagConnectionState instanceof RalvoniaTagConnectionState.Connected) {
            io.reactivex.Observable distinctUntilChanged = ((RalvoniaTagConnectionState.Connected) ralvoniaTagConnectionState).tag.stateRelay.distinctUntilChanged();
            Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "gmrModuleStateHolder.distinctUntilChanged()");
            // TagConnected is emitted first so the view shows a connected tag before any module
            // state is known.
            io.reactivex.Observable startWith = distinctUntilChanged.switchMap(new ModuleStateChangesMapper(tagStateViewModel)).startWith(TagStateUpdate.TagConnected.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(startWith, "gmrModuleStateChanges()\n\u2026angeUpdate.TagNegotiated)");
            return startWith;
        } else if (ralvoniaTagConnectionState instanceof RalvoniaTagConnectionState.Disconnected) {
            return tagStateViewModel.tagConnectionErrorHandler.observeIndicator().map(MessageMapper.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
