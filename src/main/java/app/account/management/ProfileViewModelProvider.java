/*
 * Dagger factory that builds a new FootPreferenceViewModel on every get() call. It uses an
 * UpdateUserUseCase and a PersonalizationStore resolved from the stored providers.
 */
package app.account.management;

import app.personalization.PersonalizationStore;
import app.gmr.user.usecase.UpdateUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelProvider implements Factory {
    public final Provider<UpdateUserUseCase> updateUserUseCaseProvider;
    public final Provider<PersonalizationStore> personalizationStoreProvider;

    public ProfileViewModelProvider(Provider<UpdateUserUseCase> updateUserProvider, Provider<PersonalizationStore> storeProvider) {
        this.updateUserUseCaseProvider = updateUserProvider;
        this.personalizationStoreProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved here rather than in the constructor, so the dependencies are
        // obtained only when a view model is requested.
        UpdateUserUseCase updateUserUseCase = this.updateUserUseCaseProvider.get();
        PersonalizationStore personalizationStore = this.personalizationStoreProvider.get();
        return new FootPreferenceViewModel(updateUserUseCase, personalizationStore);
    }
}
