/*
 * Dagger factory for CountryConsentConfig. Each get() call asks the provider for the current
 * SelectedCountryUseCase and wraps it in a new CountryConsentConfig.
 */
package app.consent.ui;

import app.country.SelectedCountryUseCase;

public final class ConsentPresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SelectedCountryUseCase> provider;

    public ConsentPresenterFactory(javax.inject.Provider<SelectedCountryUseCase> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        SelectedCountryUseCase selectedCountry = this.provider.get();
        return new CountryConsentConfig(selectedCountry);
    }
}
