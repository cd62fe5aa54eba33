/*
 * Dagger factory that builds a FifaBannerManager from shared preferences and a country config
 * repository. The constructor takes the preferences first, though the fields list the repository
 * first.
 */
package app.config.store;

import android.content.SharedPreferences;

import app.country.CountryConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigStoreFactory implements Factory {
    public final Provider<CountryConfigRepository> jsonProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public ConfigStoreFactory(Provider<SharedPreferences> preferencesProvider, Provider<CountryConfigRepository> jsonProvider) {
        this.preferencesProvider = preferencesProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // get passes the values in constructor order, and a fresh manager is created per call.
        return new FifaBannerManager(
                this.preferencesProvider.get(),
                this.jsonProvider.get());
    }
}
