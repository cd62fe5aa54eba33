/*
 * Dagger factory that builds a new UjtInfoUseCase on each get call from a tag controller, a user
 * repository and a UjtInfoCache.
 */
package app.personalization;

import app.device.module.RalvoniaTagController;
import app.gmr.user.usecase.GmrUserRepository;
import app.ralvonia.connection.UjtInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDependencyFactory implements Factory {
    public final Provider<RalvoniaTagController> profileProvider;
    public final Provider<GmrUserRepository> repositoryProvider;
    public final Provider<UjtInfoCache> preferencesProvider;

    public ProfileDependencyFactory(Provider<RalvoniaTagController> profileProvider, Provider<GmrUserRepository> repositoryProvider, Provider<UjtInfoCache> preferencesProvider) {
        this.profileProvider = profileProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // All three providers are asked again on every call, and their values go to the
        // constructor in this same order. Whether instances are shared therefore depends on the
        // providers.
        RalvoniaTagController ralvoniaTagController = this.profileProvider.get();
        GmrUserRepository gmrUserRepository = this.repositoryProvider.get();
        UjtInfoCache ujtInfoCache = this.preferencesProvider.get();
        return new UjtInfoUseCase(ralvoniaTagController, gmrUserRepository, ujtInfoCache);
    }
}
