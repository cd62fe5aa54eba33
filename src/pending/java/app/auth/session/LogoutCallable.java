package app.auth.session;

import java.util.concurrent.Callable;

import u.Unit;
import u.x.c.Intrinsics;

/**
 * Logs out through the owner's token manager when called and always returns Unit.
 */
public final class LogoutCallable implements Callable {
    public final LogoutUseCase owner;

    @Override
    public final Object call() {
        LogoutUseCase logoutUseCase = this.owner;
        Intrinsics.e(logoutUseCase, "this$0");
        logoutUseCase.tokenManager.logout();
        return Unit.INSTANCE;
    }

    public LogoutCallable(LogoutUseCase logoutUseCase) {
        this.owner = logoutUseCase;
    }
}
