/*
 * Dagger factory whose get() fetches Gson from its provider and wraps it in a new GsonHolder on
 * every call; sharing depends on the provider's scope.
 */
package app.ralvonia.connection;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GsonFactory implements Factory<GsonHolder> {
    public final Provider<Gson> gsonProvider;

    public GsonFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public GsonHolder get() {
        Gson gson = (Gson)this.gsonProvider.get();
        return new GsonHolder(gson);
    }
}
