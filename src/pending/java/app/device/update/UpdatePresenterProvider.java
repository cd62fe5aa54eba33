package app.device.update;

import app.device.module.TagFirmwareRepository;
import app.device.module.TagStateRepository;

import r.a.c;

import t.a.a;

/**
 * Builds a new PairingViewModel on every call. The field named updateProvider supplies the state
 * repository, which goes first.
 */
public final class UpdatePresenterProvider implements c {
    public final a<TagFirmwareRepository> statusProvider;
    public final a<TagStateRepository> updateProvider;

    public UpdatePresenterProvider(a<TagStateRepository> updateProvider, a<TagFirmwareRepository> statusProvider) {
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
