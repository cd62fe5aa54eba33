package app.account.request;

import app.auth.session.GetUserFromJwtUseCase;
import app.country.CountryByCodeUseCase;

/**
 * Each get() returns a new AccountOptionsViewModel. The field named stateProvider supplies the
 * CountryByCodeUseCase.
 */
public final class AccountViewModelFactory implements r.a.c {
    public final t.a.a<GetUserFromJwtUseCase> settingsProvider;
    public final t.a.a<CountryByCodeUseCase> stateProvider;

    public AccountViewModelFactory(t.a.a<GetUserFromJwtUseCase> settingsProvider, t.a.a<CountryByCodeUseCase> stateProvider) {
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        GetUserFromJwtUseCase getUserFromJwtUseCase = this.settingsProvider.get();
        CountryByCodeUseCase countryByCodeUseCase = this.stateProvider.get();
        return new AccountOptionsViewModel(getUserFromJwtUseCase, countryByCodeUseCase);
    }
}
