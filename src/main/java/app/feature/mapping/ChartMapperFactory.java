/*
 * Dagger factory that makes a GoalsUseCase from a HeatZonesRepository and an OnboardingSession. It
 * pulls both from their providers and builds a new instance on each get() call.
 */
package app.feature.mapping;

import app.gmr.user.usecase.OnboardingSession;

public final class ChartMapperFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<OnboardingSession> configProvider;
    public final javax.inject.Provider<HeatZonesRepository> sourceProvider;

    /**
     * The constructor takes the heat-zones provider first, which is the reverse of the field
     * declaration order. get() passes the repository first to GoalsUseCase.
     */
    public ChartMapperFactory(javax.inject.Provider<HeatZonesRepository> heatZonesRepositoryProvider, javax.inject.Provider<OnboardingSession> onboardingSessionProvider) {
        this.sourceProvider = heatZonesRepositoryProvider;
        this.configProvider = onboardingSessionProvider;
    }

    @Override
    public Object get() {
        HeatZonesRepository heatZonesRepository = this.sourceProvider.get();
        OnboardingSession onboardingSession = this.configProvider.get();
        return new GoalsUseCase(heatZonesRepository, onboardingSession);
    }
}
