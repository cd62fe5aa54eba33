package app.statistic.repository;

import app.statistic.api.StatsApi;
import app.gmr.user.usecase.OnboardingSession;

/**
 * Each get() resolves both providers again and builds a new StatsRepository. This factory caches
 * nothing.
 */
public final class StatsRepositoryFactory implements r.a.c {
    public final t.a.a<StatsApi> statsApiProvider;
    public final t.a.a<OnboardingSession> onboardingSessionProvider;

    public StatsRepositoryFactory(t.a.a<StatsApi> provider, t.a.a<OnboardingSession> provider2) {
        this.statsApiProvider = provider;
        this.onboardingSessionProvider = provider2;
    }

    @Override
    public Object get() {
        return new StatsRepository(this.statsApiProvider.get(), this.onboardingSessionProvider.get());
    }
}
