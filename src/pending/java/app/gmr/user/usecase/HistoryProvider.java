package app.gmr.user.usecase;

/**
 * Each get() builds a new DeleteGmrUserUseCase from a freshly requested repository.
 */
public final class HistoryProvider implements r.a.c {
    public final t.a.a<GmrUserRepository> provider;

    public HistoryProvider(t.a.a<GmrUserRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new DeleteGmrUserUseCase(this.provider.get());
    }
}
