package app.device.update;

import app.device.module.RalvoniaTag;

import s.b.c0.n;

import u.x.c.Intrinsics;

public final class TagStateMapper implements n {
    public final PairingViewModel viewModel;
    public final boolean forceCheck;

    /**
     * forceCheck is fixed at construction and passed unchanged to checkFirmware for every tag.
     */
    public TagStateMapper(PairingViewModel pairingViewModel, boolean forceCheck) {
        this.viewModel = pairingViewModel;
        this.forceCheck = forceCheck;
    }

    @Override // s.b.c0.n
    public Object apply(Object obj) {
        RalvoniaTag ralvoniaTag = (RalvoniaTag) obj;
        Intrinsics.e(ralvoniaTag, "tag");
        return this.viewModel.tagFirmwareRepository.checkFirmware(ralvoniaTag, this.forceCheck);
    }
}
