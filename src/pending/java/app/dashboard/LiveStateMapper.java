package app.dashboard;

import app.util.AppExtensionsKt;

/**
 * Ignores the incoming value and maps each emission to the result of running the view model's
 * getUser action.
 */
public final class LiveStateMapper implements s.b.c0.n {
    public final TagSessionViewModel cache;

    public LiveStateMapper(TagSessionViewModel tagSessionViewModel) {
        this.cache = tagSessionViewModel;
    }

    @Override
    public final Object apply(Object value) {
        TagSessionViewModel viewModel = this.cache;
        u.p_2 unit = (u.p_2) value;
        u.x.c.j.e(viewModel, "this$0");
        u.x.c.j.e(unit, "it");
        return AppExtensionsKt.executeAction(viewModel.getUser);
    }
}
