package app.onboarding.pairing;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when tag discovery completes and sets progress back to InitialState, so the UI leaves the scanning
 * state.
 */
public final class CompleteAction implements Action {
    public final /* synthetic */ PairingViewModel viewModel;

    public /* synthetic */ CompleteAction(PairingViewModel pairingViewModel) {
        this.viewModel = pairingViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        PairingViewModel pairingViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(pairingViewModel, "this$0");
        TagRenameState.InitialState idle = TagRenameState.InitialState.INSTANCE;
        pairingViewModel.progressRelay.onNext(idle);
    }
}
