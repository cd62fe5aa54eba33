/*
 * Runs after the pairing retry wait: it ignores the emitted timer value and starts a firmware
 * update for the captured tag through the view model's firmware repository.
 */
package app.onboarding.pairing;

import app.device.module.RalvoniaTag;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PairingDelayFunction implements Function {
    public final /* synthetic */ RalvoniaTag $tag;
    public final /* synthetic */ PairingViewModel viewModel;

    public /* synthetic */ PairingDelayFunction(PairingViewModel pairingViewModel, RalvoniaTag ralvoniaTag) {
        this.viewModel = pairingViewModel;
        this.$tag = ralvoniaTag;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        PairingViewModel pairingViewModel = this.viewModel;
        RalvoniaTag ralvoniaTag = this.$tag;
        Long delay = (Long) obj;
        Intrinsics.checkNotNullParameter(pairingViewModel, "this$0");
        Intrinsics.checkNotNullParameter(ralvoniaTag, "$tag");
        Intrinsics.checkNotNullParameter(delay, "it");
        // The Long only marks that the delay elapsed. The tag comes from the constructor, so each
        // instance is bound to one tag.
        return pairingViewModel.tagFirmwareRepository.startFirmwareUpdate(ralvoniaTag, false, true);
    }
}
