/*
 * Dagger factory that builds AccountOptionsViewModel from the JWT user lookup and the selected
 * country use case. The constructor only stores the two providers. Each get() call resolves both
 * and returns a new view model; SettingsAccountMapper and SettingsStateConsumer operate on that
 * view model type.
 */
package app.account.management;

import app.country.SelectedCountryUseCase;
import app.auth.session.GetUserFromJwtUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModelProvider implements Factory {
    public final Provider<GetUserFromJwtUseCase> getUserFromJwtUseCaseProvider;
    public final Provider<SelectedCountryUseCase> selectedCountryUseCaseProvider;

    public SettingsViewModelProvider(Provider<GetUserFromJwtUseCase> getUserProvider, Provider<SelectedCountryUseCase> selectedCountryProvider) {
        this.getUserFromJwtUseCaseProvider = getUserProvider;
        this.selectedCountryUseCaseProvider = selectedCountryProvider;
    }

    @Override
    public Object get() {
        GetUserFromJwtUseCase getUserFromJwtUseCase = this.getUserFromJwtUseCaseProvider.get();
        SelectedCountryUseCase selectedCountryUseCase = this.selectedCountryUseCaseProvider.get();
        // The two arguments have distinct types, so an order mismatch with
        // AccountOptionsViewModel's constructor fails to compile.
        return new AccountOptionsViewModel(getUserFromJwtUseCase, selectedCountryUseCase);
    }
}
