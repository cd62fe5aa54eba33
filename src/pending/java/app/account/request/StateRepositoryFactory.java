package app.account.request;

import app.country.SelectedCountryUseCase;

/**
 * Each get() returns a new StatesViewModel built on the SelectedCountryUseCase from the provider.
 */
public final class StateRepositoryFactory implements r.a.c {
    public final t.a.a<SelectedCountryUseCase> repositoryProvider;

    public StateRepositoryFactory(t.a.a<SelectedCountryUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        SelectedCountryUseCase selectedCountryUseCase = this.repositoryProvider.get();
        return new StatesViewModel(selectedCountryUseCase);
    }
}
