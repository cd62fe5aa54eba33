/*
 * Turns each Unit emitted by an Rx stream into a fresh run of the owning view model's
 * getGmrConfiguration action through executeAction. The owner is fixed at construction and read on
 * every apply.
 */
package app.config.flow;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigGroupMapper implements Function {
    public final FifaActivationViewModel owner;

    public ConfigGroupMapper(FifaActivationViewModel fifaActivationViewModel) {
        this.owner = fifaActivationViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        FifaActivationViewModel fifaActivationViewModel = this.owner;
        Unit unit = (Unit) value;
        // Both null checks run before executeAction, so a null owner or trigger throws without
        // starting the action.
        Intrinsics.checkNotNullParameter(fifaActivationViewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        // Every incoming Unit starts getGmrConfiguration again. The value itself carries nothing
        // and is never read.
        return AppExtensionsKt.executeAction(fifaActivationViewModel.getGmrConfiguration);
    }
}
