/*
 * Maps a personalization record to the display text for its gender, produced by the view model's
 * formatter. It is one of several per-field mappers that the personalization view model uses.
 */
package app.onboarding;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingFirstMapper implements Function {
    public final PersonalizationViewModel viewModel;

    public DelegatingFirstMapper(PersonalizationViewModel personalizationViewModel) {
        this.viewModel = personalizationViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PersonalizationViewModel personalizationViewModel = this.viewModel;
        PersonalizationData personalizationData = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(personalizationViewModel, "this$0");
        Intrinsics.checkNotNullParameter(personalizationData, "data");
        // The gender may be null; how a missing value is shown is up to formatGender.
        return personalizationViewModel.personalizationDataMapper.formatGender(personalizationData.gender);
    }
}
