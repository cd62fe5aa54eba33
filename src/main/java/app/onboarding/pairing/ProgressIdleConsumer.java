package app.onboarding.pairing;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resets the screen for a new scan by clearing the tag list and setting progress to LoadingState.
 */
public final class ProgressIdleConsumer implements Consumer {
    public final /* synthetic */ PairingViewModel viewModel;

    public /* synthetic */ ProgressIdleConsumer(PairingViewModel pairingViewModel) {
        this.viewModel = pairingViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PairingViewModel pairingViewModel = this.viewModel;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(pairingViewModel, "this$0");
        // The list is emptied before progress becomes LoadingState, so a new scan never shows results
        // from the previous one.
        pairingViewModel.tagsRelay.onNext(EmptyList.INSTANCE);
        TagRenameState.LoadingState scanning = TagRenameState.LoadingState.INSTANCE;
        pairingViewModel.progressRelay.onNext(scanning);
    }
}
