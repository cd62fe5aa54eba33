/*
 * Dagger factory that builds a new WeightPickerModelFactory from a context, the onboarding session
 * and the config repository each time get() is called.
 */
package app.onboarding;

import android.content.Context;

import app.country.ConfigRepository;
import app.gmr.user.usecase.OnboardingSession;

public final class ProfileEditorInteractorFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    /**
     * These provider names do not match what they supply: this one yields the onboarding session
     * and the next the config repository; the types decide the wiring.
     */
    public final javax.inject.Provider<OnboardingSession> userPreferencesProvider;
    public final javax.inject.Provider<ConfigRepository> measurementPreferencesProvider;

    public ProfileEditorInteractorFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<OnboardingSession> userPreferencesProvider, javax.inject.Provider<ConfigRepository> measurementPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.measurementPreferencesProvider = measurementPreferencesProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        OnboardingSession onboardingSession = userPreferencesProvider.get();
        ConfigRepository configRepository = measurementPreferencesProvider.get();
        // The arguments go in constructor order: context, then session, then repository.
        return new WeightPickerModelFactory(context, onboardingSession, configRepository);
    }
}
