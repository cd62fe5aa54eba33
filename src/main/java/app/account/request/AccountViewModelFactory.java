/*
 * Builds a new AccountOptionsViewModel on each get() from the JWT-user and country-by-code use
 * cases supplied by its two providers.
 */
package app.account.request;

import app.auth.session.GetUserFromJwtUseCase;
import app.country.CountryByCodeUseCase;

public final class AccountViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<GetUserFromJwtUseCase> settingsProvider;
    public final javax.inject.Provider<CountryByCodeUseCase> stateProvider;

    public AccountViewModelFactory(javax.inject.Provider<GetUserFromJwtUseCase> settingsProvider, javax.inject.Provider<CountryByCodeUseCase> stateProvider) {
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        GetUserFromJwtUseCase getUserFromJwtUseCase = this.settingsProvider.get();
        CountryByCodeUseCase countryByCodeUseCase = this.stateProvider.get();
        // Arguments go in JWT-user then country order, matching the view model constructor.
        return new AccountOptionsViewModel(getUserFromJwtUseCase, countryByCodeUseCase);
    }
}
