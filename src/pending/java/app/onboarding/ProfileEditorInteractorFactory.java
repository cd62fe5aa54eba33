package app.onboarding;

import android.content.Context;

import app.country.ConfigRepository;
import app.gmr.user.usecase.OnboardingSession;

/**
 * Creates a new WeightPickerModelFactory on every get(). Fields are named after roles, not types:
 * userPreferencesProvider supplies the OnboardingSession and measurementPreferencesProvider the
 * ConfigRepository.
 */
public final class ProfileEditorInteractorFactory implements r.a.c {
    public final t.a.a<Context> contextProvider;
    public final t.a.a<OnboardingSession> userPreferencesProvider;
    public final t.a.a<ConfigRepository> measurementPreferencesProvider;

    public ProfileEditorInteractorFactory(t.a.a<Context> contextProvider, t.a.a<OnboardingSession> userPreferencesProvider, t.a.a<ConfigRepository> measurementPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.measurementPreferencesProvider = measurementPreferencesProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        OnboardingSession onboardingSession = userPreferencesProvider.get();
        ConfigRepository configRepository = measurementPreferencesProvider.get();
        return new WeightPickerModelFactory(context, onboardingSession, configRepository);
    }
}
