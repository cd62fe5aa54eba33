/*
 * Deferred task for ReadAccountUseCase. When called, it asks the use case's repository for GDPR
 * deletion of the stored parameter, then passes that result to flatMapEither together with a
 * ConsumeAccountDataMapper bound to the same use case.
 */
package app.account.usecase;

import app.util.AppExtensionsKt;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ParamCallable implements Callable {
    public final ReadAccountUseCase owner;
    public final String param;

    public ParamCallable(ReadAccountUseCase owner, String param) {
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final Object call() {
        ReadAccountUseCase readAccountUseCase = this.owner;
        String str = this.param;
        Intrinsics.checkNotNullParameter(readAccountUseCase, "this$0");
        Intrinsics.checkNotNullParameter(str, "$param");
        return AppExtensionsKt.flatMapEither(readAccountUseCase.accountRepository.requestGdprDeletion(str), new ConsumeAccountDataMapper(readAccountUseCase));
    }
}
