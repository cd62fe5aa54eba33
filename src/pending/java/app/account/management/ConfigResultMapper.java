/*
 * Takes a Result and transforms it with mapRight using a ConfigToOptionsMapper. A new
 * ConfigToOptionsMapper is created for each item, each bound to the one user profile view model
 * captured at construction.
 */
package app.account.management;

import app.result.Result;
import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

public final class ConfigResultMapper implements Function {
    public final UserProfileViewModel viewModel;

    public ConfigResultMapper(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserProfileViewModel userProfileViewModel = this.viewModel;
        Result result = (Result) obj;
        return AppExtensionsKt.mapRight(result, new ConfigToOptionsMapper(userProfileViewModel));
    }
}
