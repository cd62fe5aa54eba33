/*
 * Dagger factory that builds a new CountryByCodeUseCase on each get call, passing the
 * OnboardingSession first and the ConfigRepository second.
 */
package app.country;

import app.gmr.user.usecase.OnboardingSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderFactory implements Factory {
    public final Provider<OnboardingSession> sourceProvider;
    public final Provider<ConfigRepository> cacheProvider;

    public ReaderFactory(Provider<OnboardingSession> sourceProvider, Provider<ConfigRepository> cacheProvider) {
        this.sourceProvider = sourceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked on every call, so whether instances are shared depends on how
        // those bindings are scoped.
        return new CountryByCodeUseCase(this.sourceProvider.get(), this.cacheProvider.get());
    }
}
