/*
 * Creates a new StatesViewModel on each get() from the selected-country use case given by its one
 * provider.
 */
package app.account.request;

import app.country.SelectedCountryUseCase;

public final class StateRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SelectedCountryUseCase> repositoryProvider;

    public StateRepositoryFactory(javax.inject.Provider<SelectedCountryUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        SelectedCountryUseCase selectedCountryUseCase = this.repositoryProvider.get();
        return new StatesViewModel(selectedCountryUseCase);
    }
}
