/*
 * Creates a new HmacHandler from the injected Gson on every get() call.
 */
package app.ralvonia.connection;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {

    public final Provider<Gson> gsonProvider;

    public ServiceFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        Gson gson = gsonProvider.get();
        return new HmacHandler(gson);
    }
}
