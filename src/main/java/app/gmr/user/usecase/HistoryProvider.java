/*
 * Dagger factory whose get() builds a new DeleteGmrUserUseCase on every call, around the
 * repository the injected provider returns then.
 */
package app.gmr.user.usecase;

public final class HistoryProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<GmrUserRepository> provider;

    public HistoryProvider(javax.inject.Provider<GmrUserRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new DeleteGmrUserUseCase(this.provider.get());
    }
}
