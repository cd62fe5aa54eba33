/*
 * Dagger factory that builds a new BirthdateViewModel on each get(), passing it the
 * PersonalizationStore resolved from its single provider at that moment.
 */
package app.onboarding;

import app.personalization.PersonalizationStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StateFactory implements Factory {
    public final Provider<PersonalizationStore> dataStoreProvider;

    public StateFactory(Provider<PersonalizationStore> provider) {
        this.dataStoreProvider = provider;
    }

    @Override
    public Object get() {
        PersonalizationStore personalizationStore = this.dataStoreProvider.get();
        return new BirthdateViewModel(personalizationStore);
    }
}
