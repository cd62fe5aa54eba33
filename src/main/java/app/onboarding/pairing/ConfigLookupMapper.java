/*
 * Maps each trigger Unit to a Single that reads the current tag from the rename view model's tag
 * state repository, so each trigger emission starts a fresh lookup.
 */
package app.onboarding.pairing;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigLookupMapper implements Function<kotlin.Unit, io.reactivex.Single<app.device.module.RalvoniaTag>> {
    public final TagRenameViewModel viewModel;

    public ConfigLookupMapper(TagRenameViewModel tagRenameViewModel) {
        this.viewModel = tagRenameViewModel;
    }

    @Override
    public final io.reactivex.Single<app.device.module.RalvoniaTag> apply(kotlin.Unit obj) {
        TagRenameViewModel tagRenameViewModel = this.viewModel;
        kotlin.Unit value = (kotlin.Unit) obj;
        Intrinsics.checkNotNullParameter(tagRenameViewModel, "this$0");
        Intrinsics.checkNotNullParameter(value, "it");
        // The Unit value carries no data; only its arrival matters.
        return tagRenameViewModel.tagStateRepository.getTag();
    }
}
