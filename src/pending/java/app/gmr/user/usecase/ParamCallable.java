package app.gmr.user.usecase;

import java.util.concurrent.Callable;

/**
 * When called, runs the owner's repository createUser with the stored profile update and returns
 * that result unchanged.
 */
public final class ParamCallable implements Callable {
    public final CreateUserUseCase owner;
    public final UserProfileUpdate param;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CreateUserUseCase createUserUseCase = this.owner;
        UserProfileUpdate userProfileUpdate = this.param;
        return createUserUseCase.repository.createUser(userProfileUpdate);
    }

    public ParamCallable(CreateUserUseCase owner, UserProfileUpdate param) {
        this.owner = owner;
        this.param = param;
    }
}
