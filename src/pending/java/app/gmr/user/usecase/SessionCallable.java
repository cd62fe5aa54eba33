/*
 * When called, runs deleteGdprData on the owner DeleteGmrUserUseCase's repository and returns its
 * result unchanged; nothing runs until call().
 */
package app.gmr.user.usecase;

import java.util.concurrent.Callable;

public final class SessionCallable implements Callable {
    public final DeleteGmrUserUseCase owner;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DeleteGmrUserUseCase deleteGmrUserUseCase = this.owner;
        return deleteGmrUserUseCase.gmrUserRepository.deleteGdprData();
    }

    public SessionCallable(DeleteGmrUserUseCase owner) {
        this.owner = owner;
    }
}
