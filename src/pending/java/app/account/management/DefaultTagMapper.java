package app.account.management;

import app.device.module.RalvoniaTag;
import app.device.module.LedPattern2;
import s.b.c0.n;
import u.x.c.j;

/**
 * Applies the fixed LedPatternNone pattern to each tag. LedRequestTagMapper applies a chosen
 * sequence instead.
 */
public final class DefaultTagMapper implements n {
    public final TagViewModel viewModel;

    public DefaultTagMapper(TagViewModel tagViewModel) {
        this.viewModel = tagViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        RalvoniaTag ralvoniaTag = (RalvoniaTag) obj;
        j.e(ralvoniaTag, "tag");
        return this.viewModel.tagConfigRepository.applyLedPattern(ralvoniaTag, LedPattern2.LedPatternNone.INSTANCE);
    }
}
