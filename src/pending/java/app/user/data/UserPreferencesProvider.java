package app.user.data;

import android.content.SharedPreferences;

import r.a.c;

import t.a.a;

public final class UserPreferencesProvider implements c {
    public final a<SharedPreferences> preferencesProvider;

    public UserPreferencesProvider(a<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each call wraps the supplied SharedPreferences in a new SharedPrefsUserSettings.
     */
    @Override
    public Object get() {
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        return new SharedPrefsUserSettings(sharedPreferences);
    }
}
