package app.country;

import r.a.c;

import t.a.a;

public final class CounterFactory implements c {
    public final a<ConfigRepository> cacheProvider;

    public CounterFactory(a<ConfigRepository> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Builds a new LoadConfigUseCase on every get() call.
        return new LoadConfigUseCase(this.cacheProvider.get());
    }
}
