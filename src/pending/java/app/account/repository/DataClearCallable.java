/*
 * Wraps a portability-data request, so requestPortabilityData on the use case's repository is
 * invoked only when call() runs. Its result is returned unchanged.
 */
package app.account.repository;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class DataClearCallable implements Callable {
    public final PortabilityDataRequestUseCase owner;

    public DataClearCallable(PortabilityDataRequestUseCase portabilityDataRequestUseCase) {
        this.owner = portabilityDataRequestUseCase;
    }

    @Override
    public final Object call() {
        PortabilityDataRequestUseCase portabilityDataRequestUseCase = this.owner;
        // Only the captured use case is checked, since this call takes no other input.
        Intrinsics.checkNotNullParameter(portabilityDataRequestUseCase, "this$0");
        return portabilityDataRequestUseCase.userAccountRepository.requestPortabilityData();
    }
}
