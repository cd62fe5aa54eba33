/*
 * Maps each trigger emission to an Observable view of the view model's stateRelay, so the trigger
 * starts following that relay's states.
 */
package app.onboarding.pairing;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PairingStateMapper implements Function {
    public final /* synthetic */ PairingViewModel viewModel;

    public /* synthetic */ PairingStateMapper(PairingViewModel pairingViewModel) {
        this.viewModel = pairingViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        PairingViewModel pairingViewModel = this.viewModel;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(pairingViewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        // A new Observable is made for each trigger; the Unit value itself is only null-checked.
        return AppExtensionsKt.toObservable(pairingViewModel.stateRelay);
    }
}
