/*
 * Builds a new AccountErrorParser on every get(), passing it the Gson instance the injected
 * provider currently returns.
 */
package app.account.remote;

import com.google.gson.Gson;

public final class GsonFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Gson> provider;

    public GsonFactory(javax.inject.Provider<Gson> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new AccountErrorParser(this.provider.get());
    }
}
