/*
 * On each Unit trigger, runs the personalization view model's get-user use case through the
 * execute extension and returns the result for the stream to continue with.
 */
package app.onboarding;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionLoader implements Function {
    public final PersonalizationViewModel viewModel;

    public SelectionLoader(PersonalizationViewModel personalizationViewModel) {
        this.viewModel = personalizationViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PersonalizationViewModel personalizationViewModel = this.viewModel;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(personalizationViewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        // execute is called again for every trigger, so each signal starts its own lookup.
        return AppExtensionsKt.execute(personalizationViewModel.getUser);
    }
}
