/*
 * Callable that performs a social login by passing the captured SocialCredentials to the owning
 * use case's AccountRepository.loginWithSocial and returning that call's result. The repository is
 * reached only when call() runs, not at construction, so the login waits until something invokes
 * it.
 */
package app.auth.social3;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class FetchCallable implements Callable {
    public final SocialCredentials param;
    public final SocialUserLoginUseCase owner;

    public FetchCallable(SocialUserLoginUseCase socialUserLoginUseCase, SocialCredentials socialCredentials) {
        this.owner = socialUserLoginUseCase;
        this.param = socialCredentials;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SocialUserLoginUseCase socialUserLoginUseCase = this.owner;
        SocialCredentials socialCredentials = this.param;
        Intrinsics.checkNotNullParameter(socialUserLoginUseCase, "this$0");
        Intrinsics.checkNotNullParameter(socialCredentials, "$param");
        return socialUserLoginUseCase.accountRepository.loginWithSocial(socialCredentials);
    }
}
