/*
 * Dagger factory that builds a new RegistrationViewModel on every get(). It first takes a
 * RegisterUserUseCase and then a PasswordHintBuilder from their providers.
 */
package app.auth.register;

import app.auth.register.domain.RegisterUserUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComposedFactory implements Factory {
    public final Provider<RegisterUserUseCase> fetcherProvider;
    public final Provider<PasswordHintBuilder> helperProvider;

    public ComposedFactory(Provider<RegisterUserUseCase> aVar, Provider<PasswordHintBuilder> aVar2) {
        this.fetcherProvider = aVar;
        this.helperProvider = aVar2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Both providers are resolved on each call, so whether instances are shared depends on how
        // those providers are scoped.
        RegisterUserUseCase registerUserUseCase = this.fetcherProvider.get();
        PasswordHintBuilder passwordHintBuilder = this.helperProvider.get();
        return new RegistrationViewModel(registerUserUseCase, passwordHintBuilder);
    }
}
