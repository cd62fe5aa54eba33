/*
 * Dagger factory that creates a new GenderViewModel around the injected PersonalizationStore on
 * each get(); GenderCheckedListener writes gender changes into that store through the view model.
 */
package app.onboarding;

import app.personalization.PersonalizationStore;

public final class ProfileViewStateFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<PersonalizationStore> stateHolderProvider;

    public ProfileViewStateFactory(javax.inject.Provider<PersonalizationStore> stateHolderProvider) {
        this.stateHolderProvider = stateHolderProvider;
    }

    @Override
    public Object get() {
        PersonalizationStore store = stateHolderProvider.get();
        return new GenderViewModel(store);
    }
}
