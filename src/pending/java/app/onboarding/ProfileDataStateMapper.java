package app.onboarding;

import app.personalization.PersonalizationData;
import s.b.c0.n;
import u.x.c.j;

/**
 * Turns each PersonalizationData emission into display text for its weight, using the view model's
 * weightFormatter.
 */
public final class ProfileDataStateMapper implements n {
    public final PersonalizationViewModel viewModel;

    public ProfileDataStateMapper(PersonalizationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        PersonalizationViewModel viewModel = this.viewModel;
        PersonalizationData data = (PersonalizationData) obj;
        j.e(viewModel, "this$0");
        j.e(data, "data");
        return viewModel.weightFormatter.formatWeight(data.weight);
    }
}
