package app.gmr.user.usecase;

/**
 * Each get() builds a new CreateUserUseCase from a freshly requested repository.
 */
public final class ProfileProvider implements r.a.c {
    public final t.a.a<GmrUserRepository> provider;

    public ProfileProvider(t.a.a<GmrUserRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new CreateUserUseCase(this.provider.get());
    }
}
