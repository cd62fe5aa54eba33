package app.country;

import r.a.c;

import t.a.a;

public final class CacheHolderFactory implements c {
    public final a<ConfigRepository> cacheProvider;

    public CacheHolderFactory(a<ConfigRepository> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Each get() builds a new RemoteConfigUseCase, with the repository fetched at call time.
        return new RemoteConfigUseCase(this.cacheProvider.get());
    }
}
