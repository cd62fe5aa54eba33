/*
 * A Dagger factory that builds a new OnboardingViewModel on each get call from an
 * OnboardingSession and a LoadConfigUseCase.
 */
package app.onboarding.viewmodel;

import app.country.LoadConfigUseCase;
import app.gmr.user.usecase.OnboardingSession;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressPresenterFactory implements Factory {
    public final Provider<OnboardingSession> sessionProvider;
    public final Provider<LoadConfigUseCase> presenterProvider;

    public ProgressPresenterFactory(Provider<OnboardingSession> sessionProvider, Provider<LoadConfigUseCase> presenterProvider) {
        this.sessionProvider = sessionProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        // The session is fetched first and the config second, matching the order of the view
        // model's constructor arguments.
        OnboardingSession session = sessionProvider.get();
        LoadConfigUseCase config = presenterProvider.get();
        return new OnboardingViewModel(session, config);
    }
}
