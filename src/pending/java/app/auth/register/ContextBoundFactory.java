package app.auth.register;

import android.content.Context;

import r.a.Factory;
import t.a.Provider;

/**
 * Each get() creates a new PasswordHintBuilder bound to the provided Context. Nothing is cached.
 */
public final class ContextBoundFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> aVar) {
        this.contextProvider = aVar;
    }

    @Override // t.a.Provider
    public Object get() {
        Context dependency = this.contextProvider.get();
        return new PasswordHintBuilder(dependency);
    }
}
