/*
 * Dagger factory that builds a new SelectedCountryUseCase on each get call from two providers, a
 * ConfigRepository and an OnboardingSession, both resolved at call time.
 */
package app.country;

import app.gmr.user.usecase.OnboardingSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderFactory implements Factory {
    public final Provider<ConfigRepository> cacheProvider;
    public final Provider<OnboardingSession> sourceProvider;

    public LoaderFactory(Provider<ConfigRepository> cacheProvider, Provider<OnboardingSession> sourceProvider) {
        this.cacheProvider = cacheProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // Repository first, session second; the country-by-code factory passes the same two types
        // in the opposite order.
        return new SelectedCountryUseCase(this.cacheProvider.get(), this.sourceProvider.get());
    }
}
