/*
 * Dagger factory that creates a new LogFileSender from the LogFileSharer its provider supplies,
 * each time get() is called.
 */
package app.auth.session;

import app.di.network.LogFileSharer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogCleanupCallableFactory implements Factory {
    public final Provider<LogFileSharer> settingsProvider;

    public LogCleanupCallableFactory(Provider<LogFileSharer> provider) {
        this.settingsProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new LogFileSender(this.settingsProvider.get());
    }
}
