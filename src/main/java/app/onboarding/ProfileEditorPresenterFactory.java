/*
 * Dagger factory that combines the personalization store with a weight picker model factory into a
 * new WeightPickerViewModel on each get() call.
 */
package app.onboarding;

import app.personalization.PersonalizationStore;

public final class ProfileEditorPresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<WeightPickerModelFactory> interactorProvider;
    public final javax.inject.Provider<PersonalizationStore> stateHolderProvider;

    /**
     * The constructor takes the store provider first, although the fields list the model provider
     * first; callers must pass the providers in this order.
     */
    public ProfileEditorPresenterFactory(javax.inject.Provider<PersonalizationStore> stateHolderProvider, javax.inject.Provider<WeightPickerModelFactory> interactorProvider) {
        this.stateHolderProvider = stateHolderProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        PersonalizationStore personalizationStore = stateHolderProvider.get();
        WeightPickerModelFactory weightPickerModel = interactorProvider.get();
        return new WeightPickerViewModel(personalizationStore, weightPickerModel);
    }
}
