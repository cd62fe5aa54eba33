/*
 * Dagger factory that builds a new TagViewModel on each get() call from three providers: the tag
 * state repository, the tag controller and the UJT info cache.
 */
package app.account.management;

import app.ralvonia.connection.UjtInfoCache;
import app.device.module.RalvoniaTagController;
import app.device.module.TagStateRepository;

import javax.inject.Provider;

public final class ProfileSettingsFactory implements dagger.internal.Factory {
    public final Provider<TagStateRepository> userProvider;
    public final Provider<RalvoniaTagController> profileProvider;
    public final Provider<UjtInfoCache> repoProvider;

    public ProfileSettingsFactory(Provider<TagStateRepository> provider, Provider<RalvoniaTagController> provider2, Provider<UjtInfoCache> provider3) {
        this.userProvider = provider;
        this.profileProvider = provider2;
        this.repoProvider = provider3;
    }

    @Override
    public Object get() {
        // userProvider holds the TagStateRepository and profileProvider the RalvoniaTagController,
        // matching the view model's first two parameters.
        TagViewModel viewModel = new TagViewModel(this.userProvider.get(), this.profileProvider.get(), this.repoProvider.get());
        return viewModel;
    }
}
