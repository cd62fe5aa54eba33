/*
 * Dagger factory that wraps the provided activity in a new ActivityNavigator on every get, tying
 * each navigator to that activity instance.
 */
package app.session.provider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionProviderFactory implements Factory {
    public final Provider<AppCompatActivity> providerSource;

    public SessionProviderFactory(Provider<AppCompatActivity> providerSource) {
        this.providerSource = providerSource;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ActivityNavigator(this.providerSource.get());
    }
}
