/*
 * Dagger factory that builds a new TagRenameViewModel on each get call, passing a
 * TagStateRepository and a RalvoniaTagController in that constructor order. Both providers are
 * asked again on each call.
 */
package app.onboarding.pairing;

import app.device.module.RalvoniaTagController;
import app.device.module.TagStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingUseCaseFactory implements Factory {
    public final Provider<TagStateRepository> stateProvider;
    public final Provider<RalvoniaTagController> tagProvider;

    public PairingUseCaseFactory(Provider<TagStateRepository> stateProvider, Provider<RalvoniaTagController> tagProvider) {
        this.stateProvider = stateProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public Object get() {
        return new TagRenameViewModel(this.stateProvider.get(), this.tagProvider.get());
    }
}
