/*
 * Dagger factory whose get() builds a new UpdateUserUseCase on every call, around the repository
 * the injected provider returns then.
 */
package app.gmr.user.usecase;

public final class ChartProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<GmrUserRepository> provider;

    public ChartProvider(javax.inject.Provider<GmrUserRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new UpdateUserUseCase(this.provider.get());
    }
}
