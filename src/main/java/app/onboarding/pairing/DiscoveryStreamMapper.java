/*
 * Maps each trigger emission to a new stream of discovered tags from the view model's discovery
 * repository. Each discovered tag is combined with the latest tag list through TagListMerger and
 * passed through ioToMainObservable.
 */
package app.onboarding.pairing;

import app.util.AppExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryStreamMapper implements Function {
    public final /* synthetic */ PairingViewModel viewModel;

    public /* synthetic */ DiscoveryStreamMapper(PairingViewModel pairingViewModel) {
        this.viewModel = pairingViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The Unit argument only signals that a scan was requested, and its value is not used
        // beyond the null check.
        PairingViewModel pairingViewModel = this.viewModel;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(pairingViewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        // withLatestFrom drops discovered tags until tagsRelay has emitted at least once. When
        // discovery completes, CompleteAction returns progress to InitialState.
        Observable doOnComplete = AppExtensionsKt.ioToMainObservable(pairingViewModel.tagDiscoveryRepository.observeTags().withLatestFrom(pairingViewModel.tagsRelay, new TagListMerger())).doOnComplete(new CompleteAction(pairingViewModel));
        Intrinsics.checkNotNullExpressionValue(doOnComplete, "tagDiscoveryRepository.s…ess(ProgressModel.Idle) }");
        return doOnComplete;
    }
}
