/*
 * Dagger factory whose get call builds a new StatsRepository each time. It pulls the API and the
 * onboarding session from their providers at the moment of the call.
 */
package app.statistic.repository;

import app.statistic.api.StatsApi;
import app.gmr.user.usecase.OnboardingSession;

public final class StatsRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<StatsApi> statsApiProvider;
    public final javax.inject.Provider<OnboardingSession> onboardingSessionProvider;

    public StatsRepositoryFactory(javax.inject.Provider<StatsApi> provider, javax.inject.Provider<OnboardingSession> provider2) {
        this.statsApiProvider = provider;
        this.onboardingSessionProvider = provider2;
    }

    @Override
    public Object get() {
        return new StatsRepository(this.statsApiProvider.get(), this.onboardingSessionProvider.get());
    }
}
