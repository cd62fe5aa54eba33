/*
 * Turns each incoming tag into whatever the tag view model's config repository returns for that
 * tag with the none LED pattern applied. The view model given at construction supplies the
 * repository on every call.
 */
package app.account.management;

import app.device.module.RalvoniaTag;
import app.device.module.LedPattern2;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the fixed LedPatternNone pattern to each tag. LedRequestTagMapper applies a chosen
 * sequence instead.
 */
public final class DefaultTagMapper implements Function {
    public final TagViewModel viewModel;

    public DefaultTagMapper(TagViewModel tagViewModel) {
        this.viewModel = tagViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        RalvoniaTag ralvoniaTag = (RalvoniaTag) obj;
        // A null tag fails here, before the repository is reached.
        Intrinsics.checkNotNullParameter(ralvoniaTag, "tag");
        return this.viewModel.tagConfigRepository.applyLedPattern(ralvoniaTag, LedPattern2.LedPatternNone.INSTANCE);
    }
}
