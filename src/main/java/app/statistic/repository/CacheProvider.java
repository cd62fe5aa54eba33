package app.statistic.repository;

import app.statistic.api.GoalsApi;

public final class CacheProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<GoalsApi> provider;

    public CacheProvider(javax.inject.Provider<GoalsApi> provider) {
        this.provider = provider;
    }

    /**
     * Each call creates a new GoalsRepositoryImpl around the GoalsApi supplied at that moment.
     */
    @Override
    public Object get() {
        GoalsApi goalsApi = this.provider.get();
        return new GoalsRepositoryImpl(goalsApi);
    }
}
