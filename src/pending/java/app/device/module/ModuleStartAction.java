package app.device.module;

import s.b.c0.f;

/**
 * Runs for its side effect only: the incoming value is ignored, and each call locks this tag's
 * module in the repository.
 */
public final class ModuleStartAction implements f {
    public final RalvoniaTag ralvoniaTag;

    public ModuleStartAction(RalvoniaTag ralvoniaTag) {
        this.ralvoniaTag = ralvoniaTag;
    }

    @Override // s.b.c0.f
    public void a(Object o) {
        this.ralvoniaTag.gmrModuleStateRepository.lockModule(this.ralvoniaTag);
    }
}
