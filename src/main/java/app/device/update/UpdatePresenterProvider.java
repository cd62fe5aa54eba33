/*
 * Dagger factory that builds a new PairingViewModel on each get. It takes a TagStateRepository and
 * a TagFirmwareRepository from their providers and passes them to the view model in that order.
 */
package app.device.update;

import app.device.module.TagFirmwareRepository;
import app.device.module.TagStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePresenterProvider implements Factory {
    public final Provider<TagFirmwareRepository> statusProvider;
    public final Provider<TagStateRepository> updateProvider;

    /**
     * The state-repository provider comes first and the firmware provider second, matching the
     * argument order of the PairingViewModel constructor call in get.
     */
    public UpdatePresenterProvider(Provider<TagStateRepository> updateProvider, Provider<TagFirmwareRepository> statusProvider) {
        this.updateProvider = updateProvider;
        this.statusProvider = statusProvider;
    }

    @Override
    public Object get() {
        TagStateRepository tagStateRepository = this.updateProvider.get();
        TagFirmwareRepository tagFirmwareRepository = this.statusProvider.get();
        return new PairingViewModel(tagStateRepository, tagFirmwareRepository);
    }
}
