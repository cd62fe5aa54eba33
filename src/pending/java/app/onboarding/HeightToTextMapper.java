package app.onboarding;

import s.b.c0.n;
import u.x.c.j;

/**
 * Uses the same height formatting as ProfileDataFormatter, but takes a raw height value instead of
 * a whole PersonalizationData.
 */
public final class HeightToTextMapper implements n {
    public final HeightPickerViewModel viewModel;

    public HeightToTextMapper(HeightPickerViewModel heightPickerViewModel) {
        this.viewModel = heightPickerViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        HeightPickerViewModel viewModel = this.viewModel;
        Float height = (Float) obj;
        j.e(viewModel, "this$0");
        j.e(height, "height");
        return viewModel.interactor.formatHeight(height);
    }
}
