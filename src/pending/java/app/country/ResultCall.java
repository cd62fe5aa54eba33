/*
 * Callable that returns the repository's getSettings result, reached through the owning
 * LoadConfigUseCase and evaluated again on every call.
 */
package app.country;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCall implements Callable {
    public final LoadConfigUseCase owner;

    public ResultCall(LoadConfigUseCase owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        LoadConfigUseCase owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        return owner.configRepository.getSettings();
    }
}
