package app.consent.ui;

import app.country.SelectedCountryUseCase;

/**
 * Creates a new CountryConsentViewModel on each get, from the provider's selected-country use
 * case.
 */
public final class ConsentViewModelFactory implements r.a.c {
    public final t.a.a<SelectedCountryUseCase> provider;

    public ConsentViewModelFactory(t.a.a<SelectedCountryUseCase> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        SelectedCountryUseCase selectedCountry = this.provider.get();
        return new CountryConsentViewModel(selectedCountry);
    }
}
