/*
 * Dagger factory that builds a new ConsentCheckImpl on each get() call. It takes the
 * SelectedCountryUseCase from its provider at that moment, not at construction.
 */
package app.consent.domain;

import app.country.SelectedCountryUseCase;

public final class ProfileMapperFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SelectedCountryUseCase> provider;

    public ProfileMapperFactory(javax.inject.Provider<SelectedCountryUseCase> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        SelectedCountryUseCase selectedCountry = this.provider.get();
        return new ConsentCheckImpl(selectedCountry);
    }
}
