package app.account.repository;

/**
 * Every get() wraps the provided repository in a new GdprRequestUseCase.
 */
public final class UserLoaderFactory implements r.a.c {
    public final t.a.a<AccountRepository> provider;

    public UserLoaderFactory(t.a.a<AccountRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new GdprRequestUseCase(this.provider.get());
    }
}
