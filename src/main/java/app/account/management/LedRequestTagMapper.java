/*
 * Turns each tag emitted upstream into a request to play one fixed LED pattern on it, using the
 * tag configuration repository held by the view model.
 */
package app.account.management;

import app.device.module.RalvoniaTag;
import app.device.module.LedPattern2;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LedRequestTagMapper implements Function {
    public final LedPattern2 ledRequest;
    public final TagViewModel viewModel;

    public LedRequestTagMapper(TagViewModel tagViewModel, LedPattern2 ledPatternSequence) {
        this.viewModel = tagViewModel;
        this.ledRequest = ledPatternSequence;
    }

    @Override
    public final Object apply(Object obj) {
        RalvoniaTag ralvoniaTag = (RalvoniaTag) obj;
        Intrinsics.checkNotNullParameter(ralvoniaTag, "tag");
        // The same pattern object is sent for every tag, and the repository's result is returned
        // unchanged.
        return this.viewModel.tagConfigRepository.playLedPattern(ralvoniaTag, this.ledRequest);
    }
}
