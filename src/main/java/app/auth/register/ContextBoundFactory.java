/*
 * Dagger factory that creates a fresh PasswordHintBuilder from the provided Context on every
 * get(); as PasswordStrengthSpanner shows, the builder reads its requirement labels through that
 * Context.
 */
package app.auth.register;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> aVar) {
        this.contextProvider = aVar;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context dependency = this.contextProvider.get();
        return new PasswordHintBuilder(dependency);
    }
}
