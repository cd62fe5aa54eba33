/*
 * Maps a personalization record to the display text for its height, produced by the view model's
 * formatter. It is one of several per-field mappers behind the personalization screen.
 */
package app.onboarding;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdFieldDelegate implements Function {
    public final PersonalizationViewModel viewModel;

    public ThirdFieldDelegate(PersonalizationViewModel personalizationViewModel) {
        this.viewModel = personalizationViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PersonalizationViewModel personalizationViewModel = this.viewModel;
        PersonalizationData personalizationData = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(personalizationViewModel, "this$0");
        Intrinsics.checkNotNullParameter(personalizationData, "data");
        // The height is passed through unconverted; units and format are decided by formatHeight.
        return personalizationViewModel.personalizationDataMapper.formatHeight(personalizationData.height);
    }
}
