/*
 * Rx consumer that ignores the item it receives and asks the tag's state repository to lock the
 * module, passing the same tag in.
 */
package app.device.module;

import io.reactivex.functions.Consumer;

public final class ModuleStartAction implements Consumer {
    public final RalvoniaTag ralvoniaTag;

    public ModuleStartAction(RalvoniaTag ralvoniaTag) {
        this.ralvoniaTag = ralvoniaTag;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        this.ralvoniaTag.gmrModuleStateRepository.lockModule(this.ralvoniaTag);
    }
}
