/*
 * Consumer that, on each Unit signal, pushes ContentState into the personalization view model's
 * status subject so observers leave any earlier state.
 */
package app.onboarding;

import app.ui.base.ViewState;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EventEmitter implements Consumer {
    public final PersonalizationViewModel viewModel;

    public EventEmitter(PersonalizationViewModel personalizationViewModel) {
        this.viewModel = personalizationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PersonalizationViewModel personalizationViewModel = this.viewModel;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(personalizationViewModel, "this$0");
        // The Unit value itself is ignored; only the arrival of an event matters.
        personalizationViewModel.statusSubject.onNext(ViewState.ContentState.INSTANCE);
    }
}
