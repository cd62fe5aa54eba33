/*
 * Turns a tag identifier chosen for pairing into a single Result. With a network connection, it
 * records a pairing attempt and fetches the tag from the discovery repository. Without one, it
 * returns an immediate NetworkConnection error and never contacts the repository.
 */
package app.onboarding.pairing;

import app.device.module.RalvoniaTagIdentifier;
import app.result.Result;
import app.util.AnalyticsEvent;
import app.util.AnalyticsEventBus;

import com.lorvidex.gmr.core.exception.Failure;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import kotlin.jvm.internal.Intrinsics;

public final class PairTagFunction implements Function {
    public final /* synthetic */ PairingViewModel viewModel;

    public /* synthetic */ PairTagFunction(PairingViewModel pairingViewModel) {
        this.viewModel = pairingViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        PairingViewModel pairingViewModel = this.viewModel;
        RalvoniaTagIdentifier tagIdentifier = (RalvoniaTagIdentifier) obj;
        Intrinsics.checkNotNullParameter(pairingViewModel, "this$0");
        Intrinsics.checkNotNullParameter(tagIdentifier, "tagIdentifier");
        Single single;
        // Connectivity is checked once, when apply runs, not when the returned Single is later
        // subscribed.
        if (pairingViewModel.networkMonitor.isConnected()) {
            AnalyticsEventBus analyticsEventBus = AnalyticsEventBus.INSTANCE;
            AnalyticsEventBus.dispatchEvent(AnalyticsEvent.ONBOARDING_TAG_PAIRING_ACTION);
            single = pairingViewModel.tagDiscoveryRepository.getTag(tagIdentifier);
        } else {
            Object[] args = new Object[0];
            timber.log.Timber.i("Onboarding - Pairing failed - network connection problem", args);
            // The failure is returned as a value rather than through onError, so downstream code
            // handles it like any other Result; PairingResultConsumer skips analytics for this
            // exact failure.
            Result.ErrorResult errorResult = new Result.ErrorResult<>(Failure.NetworkConnection.INSTANCE);
            SingleJust singleJust = new SingleJust<>(errorResult);
            Intrinsics.checkNotNullExpressionValue(singleJust, "{\n                    Ti\u2026ction))\n                }");
            single = singleJust;
        }
        return single;
    }
}
