/*
 * Bridges the user repository's synchronous Result into a Single. On each subscribe it reads the
 * user once, then emits the user as a success or signals an error.
 */
package app.personalization;

import app.gmr.user.usecase.User;
import app.result.Result;

import com.lorvidex.gmr.core.exception.Failure;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileEmitter implements SingleOnSubscribe {
    public final UjtInfoUseCase owner;

    public UserProfileEmitter(UjtInfoUseCase ujtInfoUseCase) {
        this.owner = ujtInfoUseCase;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        UjtInfoUseCase ujtInfoUseCase = this.owner;
        Intrinsics.checkNotNullParameter(ujtInfoUseCase, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Result<Failure, User> result = ujtInfoUseCase.gmrUserRepository.getUser();
        if (result instanceof Result.ErrorResult) {
            Failure failure = (Failure) ((Result.ErrorResult) result).error;
            // The repository's Failure is not forwarded. Every error becomes a plain Throwable
            // with the same message, so subscribers cannot tell failure kinds apart.
            emitter.onError(new Throwable("Failed to get user profile"));
        } else if (result instanceof Result.SuccessResult) {
            emitter.onSuccess((User) ((Result.SuccessResult) result).value);
        }
    }
}
