/*
 * A Dagger factory that builds a new CountrySelectionViewModel on each get call. It pulls a
 * LoadConfigUseCase, a GetUserSettingsUseCase and a SelectableCountryMapper from their providers.
 */
package app.countryselection;

import app.country.GetUserSettingsUseCase;
import app.country.LoadConfigUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryViewModelFactory implements Factory {
    public final Provider<LoadConfigUseCase> configProvider;
    public final Provider<GetUserSettingsUseCase> stateProvider;
    public final Provider<SelectableCountryMapper> storeProvider;

    public CountryViewModelFactory(Provider<LoadConfigUseCase> configProvider, Provider<GetUserSettingsUseCase> stateProvider, Provider<SelectableCountryMapper> storeProvider) {
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The providers are read in the order of the view model's constructor parameters, and each
        // call fetches fresh instances from the providers.
        LoadConfigUseCase configUseCase = configProvider.get();
        GetUserSettingsUseCase stateUseCase = stateProvider.get();
        SelectableCountryMapper mapper = storeProvider.get();
        return new CountrySelectionViewModel(configUseCase, stateUseCase, mapper);
    }
}
