/*
 * Continues the profile flow after a user lookup. An error result is forwarded as a Single that
 * already holds a new ErrorResult with the same failure. A success hands the user to the
 * linkTagToUser use case.
 */
package app.onboarding;

import app.gmr.user.usecase.User;
import app.result.Result;
import app.usecase.SingleUseCase;
import com.lorvidex.gmr.core.exception.Failure;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class UserResultMapper implements Function {
    public final UserProfileViewModel viewModel;

    public UserResultMapper(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserProfileViewModel userProfileViewModel = this.viewModel;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(userProfileViewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "user");
        SingleUseCase singleUseCase = userProfileViewModel.linkTagToUser;
        if (result instanceof Result.ErrorResult) {
            // The error payload is cast to Failure, so an ErrorResult carrying any other type
            // raises ClassCastException here.
            Failure failure = (Failure) ((Result.ErrorResult) result).error;
            Single single = new SingleJust<>(new Result.ErrorResult<>(failure));
            Intrinsics.checkNotNullExpressionValue(single, "just(Either.Error(this))");
            return single;
        } else if (result instanceof Result.SuccessResult) {
            return singleUseCase.invoke((User) ((Result.SuccessResult) result).value);
        } else {
            // Result is handled as having exactly these two cases; any other subtype throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
