/*
 * Dagger factory that builds a new ConsentViewModel on each get call, taking a ConsentCheck from
 * its provider every time.
 */
package app.consent;

import app.consent.domain.ConsentCheck;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OnboardingViewModelFactory implements Factory {
    public final Provider<ConsentCheck> stateProvider;

    public OnboardingViewModelFactory(Provider<ConsentCheck> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        return new ConsentViewModel(this.stateProvider.get());
    }
}
