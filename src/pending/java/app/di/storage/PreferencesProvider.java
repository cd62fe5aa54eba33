package app.di.storage;

import android.content.SharedPreferences;

import app.auth.crypto.StringCipher;

import r.a.c;

public final class PreferencesProvider implements c {
    public final t.a.a<SharedPreferences> preferencesProvider;
    public final t.a.a<StringCipher> storeProvider;

    public PreferencesProvider(t.a.a<SharedPreferences> provider, t.a.a<StringCipher> storeProvide) {
        this.preferencesProvider = provider;
        this.storeProvider = storeProvide;
    }

    @Override
    public Object get() {
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        StringCipher stringCipher = this.storeProvider.get();
        // Each get() makes a new TokenStore from freshly fetched preferences and cipher.
        return new TokenStore(sharedPreferences, stringCipher);
    }
}
