package app.account.repository;

import java.util.concurrent.Callable;

import u.x.c.j;

/**
 * Takes no parameter. call() asks the repository for portability data, whatever the class name
 * suggests.
 */
public final class DataClearCallable implements Callable {
    public final PortabilityDataRequestUseCase owner;

    public DataClearCallable(PortabilityDataRequestUseCase portabilityDataRequestUseCase) {
        this.owner = portabilityDataRequestUseCase;
    }

    @Override
    public final Object call() {
        PortabilityDataRequestUseCase portabilityDataRequestUseCase = this.owner;
        j.e(portabilityDataRequestUseCase, "this$0");
        return portabilityDataRequestUseCase.userAccountRepository.requestPortabilityData();
    }
}
