package app.account.management;

import app.ralvonia.connection.UjtInfoCache;
import app.device.module.RalvoniaTagController;
import app.device.module.TagStateRepository;

import t.a.a;

/**
 * Builds a new FirmwareUpdateViewModel on each get call, regardless of the factory's name. Field
 * names do not match their types, so wire by type.
 */
public final class ProfileSettingsFactory implements r.a.c {
    public final a<TagStateRepository> userProvider;
    public final a<RalvoniaTagController> profileProvider;
    public final a<UjtInfoCache> repoProvider;

    public ProfileSettingsFactory(a<TagStateRepository> provider, a<RalvoniaTagController> provider2, a<UjtInfoCache> provider3) {
        this.userProvider = provider;
        this.profileProvider = provider2;
        this.repoProvider = provider3;
    }

    @Override
    public Object get() {
        FirmwareUpdateViewModel viewModel = new FirmwareUpdateViewModel(this.userProvider.get(), this.profileProvider.get(), this.repoProvider.get());
        return viewModel;
    }
}
