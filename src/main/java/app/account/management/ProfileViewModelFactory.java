/*
 * Dagger factory that creates a new FirmwareUpdateViewModel on each get() call, passing it the tag
 * state repository, the tag firmware repository and the UJT info cache from its three providers.
 */
package app.account.management;

import app.ralvonia.connection.UjtInfoCache;
import app.device.module.TagFirmwareRepository;
import app.device.module.TagStateRepository;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements dagger.internal.Factory {
    public final Provider<TagStateRepository> userProvider;
    public final Provider<TagFirmwareRepository> tagProvider;
    public final Provider<UjtInfoCache> repoProvider;

    public ProfileViewModelFactory(Provider<TagStateRepository> provider, Provider<TagFirmwareRepository> provider2, Provider<UjtInfoCache> provider3) {
        this.userProvider = provider;
        this.tagProvider = provider2;
        this.repoProvider = provider3;
    }

    @Override
    public Object get() {
        // Each provider is asked for a value on every get(), in constructor parameter order: state
        // repository, firmware repository, info cache.
        FirmwareUpdateViewModel viewModel = new FirmwareUpdateViewModel(this.userProvider.get(), this.tagProvider.get(), this.repoProvider.get());
        return viewModel;
    }
}
