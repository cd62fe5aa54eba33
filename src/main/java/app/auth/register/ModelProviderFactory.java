/*
 * Dagger factory that wraps the ConsentCheckImpl taken from viewModelProvider in a new
 * ConsentViewModel on every get(), so no view model instance is cached here.
 */
package app.auth.register;

import app.consent.domain.ConsentCheckImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelProviderFactory implements Factory {
    public final Provider<ConsentCheckImpl> viewModelProvider;

    public ModelProviderFactory(Provider<ConsentCheckImpl> aVar) {
        this.viewModelProvider = aVar;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ConsentCheckImpl consentCheckImpl = this.viewModelProvider.get();
        return new ConsentViewModel(consentCheckImpl);
    }
}
