/*
 * Records the outcome of a tag pairing attempt. Failures other than a network connection problem
 * are written to Timber and mapped to one of three analytics error events; not-paired and timeout
 * cases are also logged with an exception. Success is logged and reported as a pairing success
 * event. Nothing is passed on from this consumer.
 */
package app.onboarding.pairing;

import app.device.module.RalvoniaTag;
import app.device.module.PairingFailure;
import app.di.network.Logger;
import app.result.Result;
import app.util.AnalyticsEvent;
import app.util.AnalyticsEventBus;

import com.lorvidex.gmr.core.exception.ConnectionException;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.core.exception.PairingError;
import com.lorvidex.gmr.core.exception.PairingSuccessful;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PairingResultConsumer implements Consumer {
    public final /* synthetic */ PairingViewModel viewModel;

    public /* synthetic */ PairingResultConsumer(PairingViewModel pairingViewModel) {
        this.viewModel = pairingViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PairingViewModel pairingViewModel = this.viewModel;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(pairingViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        Logger.Category pairing = Logger.Category.Ralvonia;
        // A result that is neither ErrorResult nor SuccessResult passes through with no effect.
        if (result instanceof Result.ErrorResult) {
            Failure failure = (Failure) ((Result.ErrorResult) result).error;
            // Network connection failures are left out entirely, with no Timber line, Logger call
            // or analytics event. PairTagFunction produces exactly this failure when offline.
            if (!Intrinsics.areEqual(failure, Failure.NetworkConnection.INSTANCE)) {
                String message = Intrinsics.stringPlus("Onboarding - Pairing failed: ", failure);
                Object[] args = new Object[0];
                timber.log.Timber.i(message, args);
                AnalyticsEvent analyticsEvent;
                // NotPaired is tested by type, so any instance matches, while PairingTimeout is
                // compared by equality with its singleton.
                if (failure instanceof PairingFailure.NotPaired) {
                    Logger.error(pairing, "Pairing is NOT successful.", new PairingError("Pairing is NOT successful."));
                    analyticsEvent = AnalyticsEvent.ONBOARDING_TAG_PAIRING_ERROR_NOT_PAIRED;
                } else if (Intrinsics.areEqual(failure, PairingFailure.PairingTimeout.INSTANCE)) {
                    Logger.error(pairing, "Connection error.", new ConnectionException("Connection error."));
                    analyticsEvent = AnalyticsEvent.ONBOARDING_TAG_PAIRING_ERROR_CONNECTION;
                } else {
                    analyticsEvent = AnalyticsEvent.ONBOARDING_TAG_PAIRING_ERROR;
                }
                AnalyticsEventBus analyticsEventBus = AnalyticsEventBus.INSTANCE;
                AnalyticsEventBus.dispatchEvent(analyticsEvent);
            }
        } else if (result instanceof Result.SuccessResult) {
            RalvoniaTag ralvoniaTag = (RalvoniaTag) ((Result.SuccessResult) result).value;
            // Success is logged to the same Ralvonia category through error(), with a
            // PairingSuccessful throwable as its marker.
            Logger.error(pairing, "Pairing is SUCCESSFUL.", new PairingSuccessful("Pairing is SUCCESSFUL."));
            AnalyticsEventBus analyticsEventBus2 = AnalyticsEventBus.INSTANCE;
            AnalyticsEventBus.dispatchEvent(AnalyticsEvent.ONBOARDING_TAG_PAIRING_SUCCESS);
        }
    }
}
