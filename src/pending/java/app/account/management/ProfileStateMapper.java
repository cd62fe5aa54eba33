package app.account.management;

import app.util.AppExtensionsKt;

/**
 * Ignores the incoming value and maps each emission to the result of running the view model's
 * getUser action.
 */
public final class ProfileStateMapper implements s.b.c0.n {
    public final UserProfileViewModel presenter;

    public ProfileStateMapper(UserProfileViewModel userProfileViewModel) {
        this.presenter = userProfileViewModel;
    }

    @Override
    public final Object apply(Object value) {
        UserProfileViewModel viewModel = this.presenter;
        u.p_2 unit = (u.p_2) value;
        u.x.c.j.e(viewModel, "this$0");
        u.x.c.j.e(unit, "it");
        return AppExtensionsKt.executeAction(viewModel.getUser);
    }
}
