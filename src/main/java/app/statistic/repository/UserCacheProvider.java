/*
 * Each get call builds a new PlacementsRepository around the PlacementsApi that the injected
 * provider supplies at that moment.
 */
package app.statistic.repository;

import app.statistic.api.PlacementsApi;

public final class UserCacheProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<PlacementsApi> provider;

    public UserCacheProvider(javax.inject.Provider<PlacementsApi> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        PlacementsApi placementsApi = this.provider.get();
        return new PlacementsRepository(placementsApi);
    }
}
