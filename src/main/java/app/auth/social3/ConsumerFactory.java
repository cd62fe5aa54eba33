/*
 * Dagger factory that builds a new SocialUserLoginUseCase on each get() from the AccountRepository
 * its provider supplies; FetchCallable later calls loginWithSocial on that repository.
 */
package app.auth.social3;

import app.account.repository.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsumerFactory implements Factory {
    public final Provider<AccountRepository> dependencyProvider;

    public ConsumerFactory(Provider<AccountRepository> aVar) {
        this.dependencyProvider = aVar;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AccountRepository dependency = this.dependencyProvider.get();
        return new SocialUserLoginUseCase(dependency);
    }
}
