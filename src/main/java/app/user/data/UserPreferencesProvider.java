/*
 * Dagger factory that wraps the provider's SharedPreferences in a new SharedPrefsUserSettings on
 * every get, so repeated calls yield separate settings objects over whatever preferences that
 * provider returns.
 */
package app.user.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesProvider implements Factory {
    public final Provider<SharedPreferences> preferencesProvider;

    public UserPreferencesProvider(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        return new SharedPrefsUserSettings(sharedPreferences);
    }
}
