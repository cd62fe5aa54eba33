/*
 * Turns each tag emitted by an RxJava stream into the result of the firmware check from the view
 * model's repository, applying the same force flag to every tag.
 */
package app.device.update;

import app.device.module.RalvoniaTag;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TagStateMapper implements Function {
    public final PairingViewModel viewModel;
    public final boolean forceCheck;

    /**
     * forceCheck is fixed at construction and passed unchanged to checkFirmware for every tag.
     */
    public TagStateMapper(PairingViewModel pairingViewModel, boolean forceCheck) {
        this.viewModel = pairingViewModel;
        this.forceCheck = forceCheck;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // The cast fails with ClassCastException for anything other than a RalvoniaTag, and the
        // null check below rejects a null tag before the repository is reached.
        RalvoniaTag ralvoniaTag = (RalvoniaTag) obj;
        Intrinsics.checkNotNullParameter(ralvoniaTag, "tag");
        // The repository is read from the view model on every call, not captured when the mapper
        // is built.
        return this.viewModel.tagFirmwareRepository.checkFirmware(ralvoniaTag, this.forceCheck);
    }
}
