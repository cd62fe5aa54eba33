package app.account.management;

import app.ralvonia.connection.UjtInfoCache;
import app.device.module.TagFirmwareRepository;
import app.device.module.TagStateRepository;

import t.a.a;

/**
 * Builds a new TagViewModel on each get call, regardless of the factory's name. Field names do not
 * match their types, so wire by type.
 */
public final class ProfileViewModelFactory implements r.a.c {
    public final a<TagStateRepository> userProvider;
    public final a<TagFirmwareRepository> tagProvider;
    public final a<UjtInfoCache> repoProvider;

    public ProfileViewModelFactory(a<TagStateRepository> provider, a<TagFirmwareRepository> provider2, a<UjtInfoCache> provider3) {
        this.userProvider = provider;
        this.tagProvider = provider2;
        this.repoProvider = provider3;
    }

    @Override
    public Object get() {
        TagViewModel viewModel = new TagViewModel(this.userProvider.get(), this.tagProvider.get(), this.repoProvider.get());
        return viewModel;
    }
}
