/*
 * Dagger factory that builds a new FifaLinkHandler from the injected Context on every get() call,
 * with no caching here.
 */
package app.fifa.link;

import android.content.Context;

public final class LinkAccountRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public LinkAccountRepositoryFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new FifaLinkHandler(context);
    }
}
