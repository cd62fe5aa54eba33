package app.onboarding;

import app.personalization.PersonalizationData;
import s.b.c0.n;
import u.x.c.j;

/**
 * Maps each PersonalizationData to display text for its height, formatted by the view model's
 * interactor.
 */
public final class ProfileDataFormatter implements n {
    public final HeightPickerViewModel viewModel;

    public ProfileDataFormatter(HeightPickerViewModel heightPickerViewModel) {
        this.viewModel = heightPickerViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        HeightPickerViewModel viewModel = this.viewModel;
        PersonalizationData data = (PersonalizationData) obj;
        j.e(viewModel, "this$0");
        j.e(data, "data");
        return viewModel.interactor.formatHeight(data.height);
    }
}
