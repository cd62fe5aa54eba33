/*
 * Maps each Unit event to the activation token action. It first pushes the content state to the
 * owner's status subject, then returns the result of executing the owner's getFifaActivationToken.
 */
package app.config.flow;

import app.ui.base.ViewState;
import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigEventMapper implements Function {
    public final FifaActivationViewModel owner;

    public ConfigEventMapper(FifaActivationViewModel fifaActivationViewModel) {
        this.owner = fifaActivationViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        FifaActivationViewModel fifaActivationViewModel = this.owner;
        Unit unit = (Unit) value;
        Intrinsics.checkNotNullParameter(fifaActivationViewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        // The state is emitted as a side effect inside apply. It fires once per incoming event,
        // before the action is executed.
        fifaActivationViewModel.statusSubject.onNext(ViewState.ContentState.INSTANCE);
        return AppExtensionsKt.executeAction(fifaActivationViewModel.getFifaActivationToken);
    }
}
