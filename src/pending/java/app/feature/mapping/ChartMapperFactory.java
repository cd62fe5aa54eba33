package app.feature.mapping;

import app.gmr.user.usecase.OnboardingSession;

public final class ChartMapperFactory implements r.a.c {
    public final t.a.a<OnboardingSession> configProvider;
    public final t.a.a<HeatZonesRepository> sourceProvider;

    /**
     * Arguments come heat-zones repository first, then onboarding session, matching the
     * GoalsUseCase constructor.
     */
    public ChartMapperFactory(t.a.a<HeatZonesRepository> heatZonesRepositoryProvider, t.a.a<OnboardingSession> onboardingSessionProvider) {
        this.sourceProvider = heatZonesRepositoryProvider;
        this.configProvider = onboardingSessionProvider;
    }

    @Override
    public Object get() {
        // A new GoalsUseCase is built on every call.
        HeatZonesRepository heatZonesRepository = this.sourceProvider.get();
        OnboardingSession onboardingSession = this.configProvider.get();
        return new GoalsUseCase(heatZonesRepository, onboardingSession);
    }
}
