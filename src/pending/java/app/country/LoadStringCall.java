/*
 * Callable that returns the Country for the code stored in user settings, looked up in the
 * configuration repository each time it runs.
 */
package app.country;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStringCall implements Callable {
    public final SelectedCountryUseCase owner;

    public LoadStringCall(SelectedCountryUseCase owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws IOException {
        SelectedCountryUseCase owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Any IOException from this lookup passes out of call.
        return owner.configRepository.getCountry(owner.userSettingsRepository.getCountryCode());
    }
}
