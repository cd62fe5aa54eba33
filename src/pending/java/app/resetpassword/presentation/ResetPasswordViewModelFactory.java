package app.resetpassword.presentation;

import app.resetpassword.data.ResetPasswordUseCase;

public final class ResetPasswordViewModelFactory implements r.a.c {
    public final t.a.a<ResetPasswordUseCase> provider;

    public ResetPasswordViewModelFactory(t.a.a<ResetPasswordUseCase> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        ResetPasswordUseCase onboarding = this.provider.get();
        return new ResetPasswordViewModel(onboarding);
    }
}
