/*
 * Creates a new EmailInputViewModel on every get(), injecting the CheckAccountAvailability that
 * the provider returns at that call.
 */
package app.auth.emailinput.presentation;

import app.account.availability.CheckAccountAvailability;

public final class EmailViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CheckAccountAvailability> provider;

    public EmailViewModelFactory(javax.inject.Provider<CheckAccountAvailability> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new EmailInputViewModel(this.provider.get());
    }
}
