package app.onboarding.pairing;

import app.device.module.RalvoniaTagIdentifier;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * A chosen tag only switches progress to DoneState. The identifier itself is not read here.
 */
public final class ResultConsumer implements Consumer {
    public final /* synthetic */ PairingViewModel viewModel;

    public /* synthetic */ ResultConsumer(PairingViewModel pairingViewModel) {
        this.viewModel = pairingViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PairingViewModel pairingViewModel = this.viewModel;
        RalvoniaTagIdentifier ralvoniaTagIdentifier = (RalvoniaTagIdentifier) obj;
        Intrinsics.checkNotNullParameter(pairingViewModel, "this$0");
        TagRenameState.DoneState pairing = TagRenameState.DoneState.INSTANCE;
        pairingViewModel.progressRelay.onNext(pairing);
    }
}
