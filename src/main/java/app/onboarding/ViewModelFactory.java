/*
 * Dagger factory that creates a new HeightPickerViewModel on each get() from a
 * PersonalizationStore provider and a WeightPickerModel provider, passed in that constructor
 * order; the providers are queried only inside get().
 */
package app.onboarding;

import app.personalization.PersonalizationStore;

public final class ViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<PersonalizationStore> repositoryProvider;
    public final javax.inject.Provider<WeightPickerModel> tagProvider;

    public ViewModelFactory(javax.inject.Provider<PersonalizationStore> repositoryProvider, javax.inject.Provider<WeightPickerModel> tagProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public Object get() {
        return new HeightPickerViewModel(repositoryProvider.get(), tagProvider.get());
    }
}
