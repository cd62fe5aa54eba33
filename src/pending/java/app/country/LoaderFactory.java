package app.country;

import app.gmr.user.usecase.OnboardingSession;

import r.a.c;

import t.a.a;

public final class LoaderFactory implements c {
    public final a<ConfigRepository> cacheProvider;
    public final a<OnboardingSession> sourceProvider;

    public LoaderFactory(a<ConfigRepository> cacheProvider, a<OnboardingSession> sourceProvider) {
        this.cacheProvider = cacheProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // The repository comes first, then the session, matching the SelectedCountryUseCase
        // constructor; each get() builds a new instance.
        return new SelectedCountryUseCase(this.cacheProvider.get(), this.sourceProvider.get());
    }
}
