package app.consent.domain;

import app.country.SelectedCountryUseCase;

/**
 * Builds a new ConsentCheckImpl on each get, from the selected-country use case the provider
 * returns.
 */
public final class ProfileMapperFactory implements r.a.c {
    public final t.a.a<SelectedCountryUseCase> provider;

    public ProfileMapperFactory(t.a.a<SelectedCountryUseCase> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        SelectedCountryUseCase selectedCountry = this.provider.get();
        return new ConsentCheckImpl(selectedCountry);
    }
}
