package app.auth.emailinput.presentation;

import app.account.availability.CheckAccountAvailability;

/**
 * Every get() creates a new EmailInputViewModel with the CheckAccountAvailability from the
 * provider.
 */
public final class EmailViewModelFactory implements r.a.c {
    public final t.a.a<CheckAccountAvailability> provider;

    public EmailViewModelFactory(t.a.a<CheckAccountAvailability> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new EmailInputViewModel(this.provider.get());
    }
}
