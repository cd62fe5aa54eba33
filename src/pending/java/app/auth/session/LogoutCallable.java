/*
 * Callable that logs out through the LogoutUseCase's TokenManager and returns Unit, so the logout
 * can run as a deferred task whose only result is that it finished.
 */
package app.auth.session;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutCallable implements Callable {
    public final LogoutUseCase owner;

    @Override
    public final Object call() {
        LogoutUseCase logoutUseCase = this.owner;
        Intrinsics.checkNotNullParameter(logoutUseCase, "this$0");
        logoutUseCase.tokenManager.logout();
        return Unit.INSTANCE;
    }

    public LogoutCallable(LogoutUseCase logoutUseCase) {
        this.owner = logoutUseCase;
    }
}
