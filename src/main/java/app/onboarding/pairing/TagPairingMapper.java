/*
 * Maps a tag chosen for pairing to a Single of a result, and checks network connectivity before
 * anything else.
 */
package app.onboarding.pairing;

import app.device.module.RalvoniaTag;
import app.result.Result;

import com.lorvidex.gmr.core.exception.Failure;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;

public final class TagPairingMapper implements Function {
    public final PairingViewModel viewModel;

    public TagPairingMapper(PairingViewModel pairingViewModel) {
        this.viewModel = pairingViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PairingViewModel pairingViewModel = this.viewModel;
        RalvoniaTag ralvoniaTag = (RalvoniaTag) obj;
        Intrinsics.checkNotNullParameter(pairingViewModel, "this$0");
        Intrinsics.checkNotNullParameter(ralvoniaTag, "tag");
        Single single;
        // When connected, it starts a firmware update for the tag with the flags false and then
        // true. The outcome goes to PairingRetryFunction together with the view model and the tag,
        // and the final result is mapped with TagResultMapper for the same tag.
        if (pairingViewModel.networkMonitor.isConnected()) {
            single = pairingViewModel.tagFirmwareRepository.startFirmwareUpdate(ralvoniaTag, false, true).flatMap(new PairingRetryFunction(pairingViewModel, ralvoniaTag)).map(new TagResultMapper(ralvoniaTag));
            Intrinsics.checkNotNullExpressionValue(single, "{\n                    ta\u2026      }\n                }");
        } else {
            // When offline, no repository call is made. The Single emits an error result carrying
            // NetworkConnection, which is the failure type that PairingFailureConsumer answers
            // with the no-internet dialog.
            Result.ErrorResult errorResult = new Result.ErrorResult<>(Failure.NetworkConnection.INSTANCE);
            SingleJust singleJust = new SingleJust<>(errorResult);
            Intrinsics.checkNotNullExpressionValue(singleJust, "{\n                    Si\u2026ction))\n                }");
            single = singleJust;
        }
        return single;
    }
}
