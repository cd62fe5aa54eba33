package app.onboarding;

import app.personalization.PersonalizationStore;

/**
 * Builds a new GenderViewModel on every get(), wired to the PersonalizationStore from its
 * provider.
 */
public final class ProfileViewStateFactory implements r.a.c {
    public final t.a.a<PersonalizationStore> stateHolderProvider;

    public ProfileViewStateFactory(t.a.a<PersonalizationStore> stateHolderProvider) {
        this.stateHolderProvider = stateHolderProvider;
    }

    @Override
    public Object get() {
        PersonalizationStore store = stateHolderProvider.get();
        return new GenderViewModel(store);
    }
}
