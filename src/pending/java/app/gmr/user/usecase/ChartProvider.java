package app.gmr.user.usecase;

/**
 * Each get() builds a new UpdateUserUseCase from a freshly requested repository.
 */
public final class ChartProvider implements r.a.c {
    public final t.a.a<GmrUserRepository> provider;

    public ChartProvider(t.a.a<GmrUserRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new UpdateUserUseCase(this.provider.get());
    }
}
