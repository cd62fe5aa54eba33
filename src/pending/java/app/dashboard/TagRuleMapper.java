/*
 * Maps each RalvoniaTag to a fetch from the view model's firmware repository for that tag, made
 * through the fetchWithDefaults helper.
 */
package app.dashboard;

import app.util.AppExtensionsKt;
import app.device.module.RalvoniaTag;

public final class TagRuleMapper implements io.reactivex.functions.Function {
    public final TagSessionViewModel cache;

    public TagRuleMapper(TagSessionViewModel tagSessionViewModel) {
        this.cache = tagSessionViewModel;
    }

    @Override
    public final Object apply(Object value) {
        TagSessionViewModel viewModel = this.cache;
        RalvoniaTag tag = (RalvoniaTag) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        // The trailing true and false are the same for every tag; what they control is decided
        // inside fetchWithDefaults.
        return AppExtensionsKt.fetchWithDefaults(viewModel.tagFirmwareRepository, tag, true, false);
    }
}
