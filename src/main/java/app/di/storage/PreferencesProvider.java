/*
 * Creates a new TokenStore on each get() from SharedPreferences and a StringCipher, both fetched
 * at call time. This is the TokenStore type that StorageProvider takes as its first dependency.
 */
package app.di.storage;

import android.content.SharedPreferences;

import app.auth.crypto.StringCipher;

import dagger.internal.Factory;

public final class PreferencesProvider implements Factory {
    public final javax.inject.Provider<SharedPreferences> preferencesProvider;
    /**
     * Supplies the StringCipher, the TokenStore's second constructor argument.
     */
    public final javax.inject.Provider<StringCipher> storeProvider;

    public PreferencesProvider(javax.inject.Provider<SharedPreferences> provider, javax.inject.Provider<StringCipher> storeProvide) {
        this.preferencesProvider = provider;
        this.storeProvider = storeProvide;
    }

    @Override
    public Object get() {
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        StringCipher stringCipher = this.storeProvider.get();
        return new TokenStore(sharedPreferences, stringCipher);
    }
}
