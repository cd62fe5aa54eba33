/*
 * When called, returns whatever the owner GetUserUseCase's repository getUser returns, unchanged;
 * nothing runs until call().
 */
package app.gmr.user.usecase;

import java.util.concurrent.Callable;

public final class ActionCallable implements Callable {
    public final GetUserUseCase owner;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        GetUserUseCase getUserUseCase = this.owner;
        return getUserUseCase.gmrUserRepository.getUser();
    }

    public ActionCallable(GetUserUseCase owner) {
        this.owner = owner;
    }
}
