package app.gmr.user.usecase;

import java.util.concurrent.Callable;

/**
 * When called, passes the stored profile update to the owner's repository updateUser and returns
 * that call's result unchanged.
 */
public final class ParamResultCallable implements Callable {
    public final UpdateUserUseCase owner;
    public final UserProfileUpdate param;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        UpdateUserUseCase updateUserUseCase = this.owner;
        UserProfileUpdate userProfileUpdate = this.param;
        return updateUserUseCase.repository.updateUser(userProfileUpdate);
    }

    public ParamResultCallable(UpdateUserUseCase owner, UserProfileUpdate param) {
        this.owner = owner;
        this.param = param;
    }
}
