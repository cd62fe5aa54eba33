/*
 * Dagger factory whose get() builds a new CreateUserUseCase on every call, around the repository
 * the injected provider returns then.
 */
package app.gmr.user.usecase;

public final class ProfileProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<GmrUserRepository> provider;

    public ProfileProvider(javax.inject.Provider<GmrUserRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new CreateUserUseCase(this.provider.get());
    }
}
