/*
 * Callable that unlinks the FIFA account through the owner's user repository and returns what that
 * call yields. The unlink runs only when call is invoked.
 */
package app.config.repo;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigFetchCallable implements Callable {
    public final UnlinkFifaUseCase owner;

    public ConfigFetchCallable(UnlinkFifaUseCase unlinkFifaUseCase) {
        this.owner = unlinkFifaUseCase;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        UnlinkFifaUseCase unlinkFifaUseCase = this.owner;
        Intrinsics.checkNotNullParameter(unlinkFifaUseCase, "this$0");
        return unlinkFifaUseCase.userRepository.unlinkFifa();
    }
}
