/*
 * Dagger factory that creates a new ResetPasswordViewModel per get() call. It injects the
 * ResetPasswordUseCase fetched from the provider at that moment.
 */
package app.resetpassword.presentation;

import app.resetpassword.data.ResetPasswordUseCase;

public final class ResetPasswordViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ResetPasswordUseCase> provider;

    public ResetPasswordViewModelFactory(javax.inject.Provider<ResetPasswordUseCase> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        ResetPasswordUseCase onboarding = this.provider.get();
        return new ResetPasswordViewModel(onboarding);
    }
}
