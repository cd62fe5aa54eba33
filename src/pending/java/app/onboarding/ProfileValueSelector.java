package app.onboarding;

import s.b.c0.n;
import u.x.c.j;

/**
 * The emitted value is ignored. Each emission yields the view model's current height.
 */
public final class ProfileValueSelector implements n {
    public final HeightPickerViewModel viewModel;

    public ProfileValueSelector(HeightPickerViewModel heightPickerViewModel) {
        this.viewModel = heightPickerViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        HeightPickerViewModel viewModel = this.viewModel;
        u.p_2 unit = (u.p_2) obj;
        j.e(viewModel, "this$0");
        j.e(unit, "it");
        return viewModel.height;
    }
}
