/*
 * Decides what follows a pairing result. A success is passed on unchanged as a Single. Any other
 * result waits five seconds on the computation scheduler and then starts a firmware update for the
 * captured tag through PairingDelayFunction.
 */
package app.onboarding.pairing;

import app.device.module.RalvoniaTag;
import app.result.Result;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleTimer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class PairingRetryFunction implements Function {
    public final /* synthetic */ RalvoniaTag $tag;
    public final /* synthetic */ PairingViewModel viewModel;

    public /* synthetic */ PairingRetryFunction(PairingViewModel pairingViewModel, RalvoniaTag ralvoniaTag) {
        this.viewModel = pairingViewModel;
        this.$tag = ralvoniaTag;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        PairingViewModel pairingViewModel = this.viewModel;
        RalvoniaTag ralvoniaTag = this.$tag;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(pairingViewModel, "this$0");
        Intrinsics.checkNotNullParameter(ralvoniaTag, "$tag");
        Intrinsics.checkNotNullParameter(result, "result");
        Single single;
        // Only SuccessResult skips the wait; an ErrorResult or any other Result type takes the
        // delayed path.
        if (result instanceof Result.SuccessResult) {
            single = new SingleJust<>(result);
        } else {
            // Wait five seconds, then try again.
            TimeUnit unit = TimeUnit.SECONDS;
            // The timer emits on the computation scheduler, so the firmware update is started from
            // that thread unless a later operator moves it.
            Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            single = new SingleTimer(5L, unit, scheduler).flatMap(new PairingDelayFunction(pairingViewModel, ralvoniaTag));
        }
        return single;
    }
}
