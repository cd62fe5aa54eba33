/*
 * Dagger factory that wraps the SocialLoginRepository from hostProvider in a new
 * SocialLoginUseCase every time get() is called.
 */
package app.auth.social3;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FetcherFactory implements Factory {
    public final Provider<SocialLoginRepository> hostProvider;

    public FetcherFactory(Provider<SocialLoginRepository> aVar) {
        this.hostProvider = aVar;
    }

    @Override // javax.inject.Provider
    public Object get() {
        SocialLoginRepository host = this.hostProvider.get();
        return new SocialLoginUseCase(host);
    }
}
