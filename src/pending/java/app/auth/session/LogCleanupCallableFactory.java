package app.auth.session;

import app.di.network.LogFileSharer;

import r.a.Factory;
import t.a.Provider;

public final class LogCleanupCallableFactory implements Factory {
    public final Provider<LogFileSharer> settingsProvider;

    public LogCleanupCallableFactory(Provider<LogFileSharer> provider) {
        this.settingsProvider = provider;
    }

    /**
     * Each call creates a new LogFileSender around the sharer the provider returns.
     */
    @Override // t.a.Provider
    public Object get() {
        return new LogFileSender(this.settingsProvider.get());
    }
}
