package app.country;

import app.gmr.user.usecase.OnboardingSession;

import r.a.c;

import t.a.a;

public final class ReaderFactory implements c {
    public final a<OnboardingSession> sourceProvider;
    public final a<ConfigRepository> cacheProvider;

    public ReaderFactory(a<OnboardingSession> sourceProvider, a<ConfigRepository> cacheProvider) {
        this.sourceProvider = sourceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Unlike LoaderFactory, the session comes first and the repository second, matching the
        // CountryByCodeUseCase constructor.
        return new CountryByCodeUseCase(this.sourceProvider.get(), this.cacheProvider.get());
    }
}
