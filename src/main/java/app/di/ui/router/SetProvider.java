/*
 * Builds a new Navigator on each get(), passing it the set of NavigationRouter instances the
 * injected provider returns.
 */
package app.di.ui.router;

import java.util.Set;

import dagger.internal.Factory;

public final class SetProvider implements Factory {
    public final javax.inject.Provider<Set<NavigationRouter>> setProvider;

    public SetProvider(javax.inject.Provider<Set<NavigationRouter>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public Object get() {
        Set<NavigationRouter> set = this.setProvider.get();
        return new Navigator(set);
    }
}
