/*
 * Defers user registration until call() runs. It then passes the captured parameter's email and
 * password to the repository's register method and returns its result. Because call() declares
 * IOException, code that calls it must deal with that checked exception.
 */
package app.auth.register.domain;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteCallable implements Callable {
    public final RegisterUserUseCase owner;
    public final RegisterUserUseCase.RegisterUserParam param;

    public RemoteCallable(RegisterUserUseCase registerUserUseCase, RegisterUserUseCase.RegisterUserParam registerUserParam) {
        this.owner = registerUserUseCase;
        this.param = registerUserParam;
    }

    @Override
    public final Object call() throws IOException {
        RegisterUserUseCase registerUserUseCase = this.owner;
        RegisterUserUseCase.RegisterUserParam registerUserParam = this.param;
        Intrinsics.checkNotNullParameter(registerUserUseCase, "this$0");
        // Both captured objects are null-checked before any of their fields is read.
        Intrinsics.checkNotNullParameter(registerUserParam, "$param");
        return registerUserUseCase.userAccountRepository.register(registerUserParam.email, registerUserParam.password);
    }
}
