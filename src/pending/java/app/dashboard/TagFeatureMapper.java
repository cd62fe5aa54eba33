/*
 * Maps each RalvoniaTag to what the view model's sync manager returns from observeGmrState for
 * that tag.
 */
package app.dashboard;

import app.device.module.RalvoniaTag;

public final class TagFeatureMapper implements io.reactivex.functions.Function {
    public final TagSessionViewModel cache;

    public TagFeatureMapper(TagSessionViewModel tagSessionViewModel) {
        this.cache = tagSessionViewModel;
    }

    @Override
    public final Object apply(Object value) {
        TagSessionViewModel viewModel = this.cache;
        RalvoniaTag tag = (RalvoniaTag) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        // The tag is passed on unchanged; a null tag is rejected before the call.
        return viewModel.syncManager.observeGmrState(tag);
    }
}
