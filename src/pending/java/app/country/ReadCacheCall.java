/*
 * Callable that returns the result of the configuration repository's loadConfiguration, reached
 * through the owning RemoteConfigUseCase and run afresh on each call.
 */
package app.country;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ReadCacheCall implements Callable {
    public final RemoteConfigUseCase owner;

    public ReadCacheCall(RemoteConfigUseCase owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        RemoteConfigUseCase owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        return owner.configRepository.loadConfiguration();
    }
}
