package app.personalization;

import app.gmr.user.usecase.User;
import app.result.Result;

import com.lorvidex.gmr.core.exception.Failure;

import s.b.SingleEmitter;
import s.b.SingleOnSubscribe;
import s.b.d0.e.f.SingleCreate;

import u.x.c.Intrinsics;

/**
 * Wraps the synchronous getUser() call in a Single. An error result fails it with a fixed message,
 * and a success emits the user.
 */
public final class UserProfileEmitter implements SingleOnSubscribe {
    public final UjtInfoUseCase owner;

    public UserProfileEmitter(UjtInfoUseCase ujtInfoUseCase) {
        this.owner = ujtInfoUseCase;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        UjtInfoUseCase ujtInfoUseCase = this.owner;
        Intrinsics.e(ujtInfoUseCase, "this$0");
        Intrinsics.e(emitter, "emitter");
        Result<Failure, User> result = ujtInfoUseCase.gmrUserRepository.getUser();
        if (result instanceof Result.ErrorResult) {
            // The Failure is read but not passed on, so subscribers see only the fixed message.
            Failure failure = (Failure) ((Result.ErrorResult) result).error;
            ((SingleCreate.Emitter) emitter).a(new Throwable("Failed to get user profile"));
        } else if (result instanceof Result.SuccessResult) {
            ((SingleCreate.Emitter) emitter).b((User) ((Result.SuccessResult) result).value);
        }
    }
}
