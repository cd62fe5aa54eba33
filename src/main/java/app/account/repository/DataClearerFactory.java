/*
 * Produces a new PortabilityDataRequestUseCase on every get(), wrapping the AccountRepository the
 * provider supplies at that call.
 */
package app.account.repository;

public final class DataClearerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AccountRepository> provider;

    public DataClearerFactory(javax.inject.Provider<AccountRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new PortabilityDataRequestUseCase(this.provider.get());
    }
}
