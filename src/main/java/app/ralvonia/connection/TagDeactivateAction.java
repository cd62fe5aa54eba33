/*
 * Rx Action that first calls connect(true) on the captured tag and then disconnect() on the
 * owner's tagStateRepository. Both captured references are checked non-null before either call.
 */
package app.ralvonia.connection;

import io.reactivex.functions.Action;
import app.device.module.RalvoniaTag;
import kotlin.jvm.internal.Intrinsics;

public final class TagDeactivateAction implements Action{

    public final RalvoniaTag tag;
    public final RalvoniaUpdateChecker owner;

    public TagDeactivateAction(RalvoniaTag tag, RalvoniaUpdateChecker owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final void run() {
        RalvoniaTag tag = this.tag;
        RalvoniaUpdateChecker this$0 = this.owner;
        Intrinsics.checkNotNullParameter(tag, "$tag");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        tag.connect(true);
        this$0.tagStateRepository.disconnect();
    }
}
