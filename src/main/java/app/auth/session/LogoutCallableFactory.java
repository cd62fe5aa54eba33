/*
 * Dagger factory that returns a new LogoutUseCase on each get(), built around the TokenManager its
 * provider yields at that moment.
 */
package app.auth.session;

import app.auth.token.TokenManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutCallableFactory implements Factory {
    public final Provider<TokenManager> repositoryProvider;

    public LogoutCallableFactory(Provider<TokenManager> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new LogoutUseCase(this.repositoryProvider.get());
    }
}
