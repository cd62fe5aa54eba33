/*
 * Dagger factory for RalvoniaTagConnectionManager that pulls a service, a tag factory and a UJT
 * info cache from three providers and passes them to the manager's constructor.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTag;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new RalvoniaTagConnectionManager. Whether its service, tag factory and cache
 * are shared depends on how their providers are scoped.
 */
public final class TagSessionFactory implements Factory<RalvoniaTagConnectionManager> {
    /**
     * Supplies the RalvoniaService, the manager's first constructor argument.
     */
    public final Provider<RalvoniaService> tagSessionProvider;
    /**
     * Supplies the tag factory, passed second.
     */
    public final Provider<RalvoniaTag.RalvoniaTagFactory> tagManagerProvider;
    /**
     * Supplies the UjtInfoCache, passed third.
     */
    public final Provider<UjtInfoCache> sessionStoreProvider;

    public TagSessionFactory(Provider<RalvoniaService> tagSessionProvider,
                             Provider<RalvoniaTag.RalvoniaTagFactory> tagManagerProvider,
                             Provider<UjtInfoCache> sessionStoreProvider) {
        this.tagSessionProvider = tagSessionProvider;
        this.tagManagerProvider = tagManagerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public RalvoniaTagConnectionManager get() {
        // Each provider is asked once per get(), in the order the constructor takes its arguments.
        RalvoniaService ralvoniaService = (RalvoniaService)this.tagSessionProvider.get();
        RalvoniaTag.RalvoniaTagFactory ralvoniaTagFactory = (RalvoniaTag.RalvoniaTagFactory)this.tagManagerProvider.get();
        UjtInfoCache ujtInfoCache = (UjtInfoCache)this.sessionStoreProvider.get();
        return new RalvoniaTagConnectionManager(ralvoniaService, ralvoniaTagFactory, ujtInfoCache);
    }
}
