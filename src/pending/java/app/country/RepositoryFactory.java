package app.country;

import app.gmr.user.usecase.OnboardingSession;

import r.a.c;

import t.a.a;

public final class RepositoryFactory implements c {
    public final a<OnboardingSession> sourceProvider;

    public RepositoryFactory(a<OnboardingSession> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Each get() builds a new use case with whatever session the provider returns at that
        // moment.
        return new GetUserSettingsUseCase(this.sourceProvider.get());
    }
}
