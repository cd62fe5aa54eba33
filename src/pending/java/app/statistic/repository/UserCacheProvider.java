package app.statistic.repository;

import app.statistic.api.PlacementsApi;

public final class UserCacheProvider implements r.a.c {
    public final t.a.a<PlacementsApi> provider;

    public UserCacheProvider(t.a.a<PlacementsApi> provider) {
        this.provider = provider;
    }

    /**
     * Each call creates a new PlacementsRepository around the PlacementsApi supplied at that
     * moment.
     */
    @Override
    public Object get() {
        PlacementsApi placementsApi = this.provider.get();
        return new PlacementsRepository(placementsApi);
    }
}
