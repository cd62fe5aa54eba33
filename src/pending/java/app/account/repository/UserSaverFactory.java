package app.account.repository;

/**
 * Every get() wraps the provided repository in a new UserDataRequestUseCase.
 */
public final class UserSaverFactory implements r.a.c {
    public final t.a.a<AccountRepository> provider;

    public UserSaverFactory(t.a.a<AccountRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new UserDataRequestUseCase(this.provider.get());
    }
}
