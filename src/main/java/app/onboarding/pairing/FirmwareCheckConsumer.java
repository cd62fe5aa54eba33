/*
 * Reports the outcome of the onboarding firmware update check to analytics. Success sends one
 * event, and an error sends another unless the failure is a network connection problem.
 */
package app.onboarding.pairing;

import app.result.Result;
import app.util.AnalyticsEvent;
import app.util.AnalyticsEventBus;

import com.lorvidex.gmr.core.exception.Failure;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareCheckConsumer implements Consumer {
    public static final /* synthetic */ FirmwareCheckConsumer INSTANCE = new FirmwareCheckConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Result result = (Result) obj;
        // A null result fails here before any branch runs.
        Objects.requireNonNull(result);
        if (result instanceof Result.SuccessResult) {
            AnalyticsEventBus analyticsEventBus = AnalyticsEventBus.INSTANCE;
            AnalyticsEventBus.dispatchEvent(AnalyticsEvent.ONBOARDING_FIRMWARE_UPDATE_CHECK_SUCCESS);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(result, "result");
        if (result instanceof Result.ErrorResult) {
            // Failures equal to the NetworkConnection singleton end here with no event. Every
            // other failure, including a null error, counts as a check error.
            if (!Intrinsics.areEqual((Failure) ((Result.ErrorResult) result).error, Failure.NetworkConnection.INSTANCE)) {
                AnalyticsEventBus analyticsEventBus2 = AnalyticsEventBus.INSTANCE;
                AnalyticsEventBus.dispatchEvent(AnalyticsEvent.ONBOARDING_FIRMWARE_UPDATE_CHECK_ERROR);
                return;
            }
            return;
        }
        if (result instanceof Result.SuccessResult) {
            Result.SuccessResult successResult = (Result.SuccessResult) result;
        }
    }
}
