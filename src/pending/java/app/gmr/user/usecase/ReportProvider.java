package app.gmr.user.usecase;

/**
 * Each get() builds a new GetUserUseCase from a freshly requested repository.
 */
public final class ReportProvider implements r.a.c {
    public final t.a.a<GmrUserRepository> provider;

    public ReportProvider(t.a.a<GmrUserRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new GetUserUseCase(this.provider.get());
    }
}
