package app.ralvonia.connection;

import app.device.module.TagStateRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for RalvoniaUpdateChecker. It creates a new checker on every get() and caches
 * nothing.
 */
public final class DeviceManagerProvider implements Factory<RalvoniaUpdateChecker> {
    public final Provider<RalvoniaService> sessionStoreProvider;
    public final Provider<TagStateRepository> stateProvider;

    public DeviceManagerProvider(Provider<RalvoniaService> sessionStoreProvider,
            Provider<TagStateRepository> stateProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * The RalvoniaService and TagStateRepository are resolved fresh from their providers on each
     * call.
     */
    @Override
    public RalvoniaUpdateChecker get() {
        RalvoniaService sessionService = sessionStoreProvider.get();
        TagStateRepository stateRepository = stateProvider.get();
        return new RalvoniaUpdateChecker(sessionService, stateRepository);
    }
}
