package app.ralvonia.connection;

import android.content.Context;

import app.device.module.RalvoniaTag;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for RalvoniaTagRepository. The field names do not match the types they supply, so
 * go by the declared types. sessionStoreProvider yields the RalvoniaService and queueProvider
 * yields the UjtInfoCache.
 */
public final class UpdateManagerProvider implements Factory<RalvoniaTagRepository> {
    public final Provider<RalvoniaService> sessionStoreProvider;
    public final Provider<RalvoniaTag.RalvoniaTagFactory> tagProvider;
    public final Provider<UjtInfoCache> queueProvider;
    public final Provider<Context> contextProvider;

    public UpdateManagerProvider(Provider<RalvoniaService> sessionStoreProvider,
            Provider<RalvoniaTag.RalvoniaTagFactory> tagProvider,
            Provider<UjtInfoCache> queueProvider,
            Provider<Context> contextProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.tagProvider = tagProvider;
        this.queueProvider = queueProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call resolves all four dependencies and builds a new repository.
     */
    @Override
    public RalvoniaTagRepository get() {
        RalvoniaService sessionStore = sessionStoreProvider.get();
        RalvoniaTag.RalvoniaTagFactory tagFactory = tagProvider.get();
        UjtInfoCache queue = queueProvider.get();
        Context context = contextProvider.get();
        return new RalvoniaTagRepository(sessionStore, tagFactory, queue, context);
    }
}
