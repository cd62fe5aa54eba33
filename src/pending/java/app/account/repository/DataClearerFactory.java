package app.account.repository;

/**
 * Every get() wraps the provided repository in a new PortabilityDataRequestUseCase.
 */
public final class DataClearerFactory implements r.a.c {
    public final t.a.a<AccountRepository> provider;

    public DataClearerFactory(t.a.a<AccountRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new PortabilityDataRequestUseCase(this.provider.get());
    }
}
