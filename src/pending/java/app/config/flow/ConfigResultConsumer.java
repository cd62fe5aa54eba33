/*
 * Handles a fetch result for the activation hook. For a success, the value is cast to User and the
 * hook's repository is told a user was fetched. An error result leads to no call.
 */
package app.config.flow;

import app.gmr.user.usecase.User;
import app.result.Result;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigResultConsumer implements Consumer<Result> {
    public final FifaActivationHook owner;

    public ConfigResultConsumer(FifaActivationHook fifaActivationHook) {
        this.owner = fifaActivationHook;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Result value) {
        FifaActivationHook fifaActivationHook = this.owner;
        Result result = value;
        Intrinsics.checkNotNullParameter(fifaActivationHook, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // A result that is neither an error nor a success falls through with no effect.
        if (result instanceof Result.ErrorResult) {
            Result.ErrorResult errorResult = (Result.ErrorResult) result;
        } else if (result instanceof Result.SuccessResult) {
            // This cast throws ClassCastException if a success carries a value that is not a User.
            User user = (User) ((Result.SuccessResult) result).value;
            fifaActivationHook.fifaRepository.onUserFetched();
        }
    }
}
