/*
 * Dagger factory whose get() builds a new GetUserUseCase on every call, around the repository the
 * injected provider returns then.
 */
package app.gmr.user.usecase;

public final class ReportProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<GmrUserRepository> provider;

    public ReportProvider(javax.inject.Provider<GmrUserRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new GetUserUseCase(this.provider.get());
    }
}
