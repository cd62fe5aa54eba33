/*
 * Maps each tag to the Completable returned by the owner view model's
 * tagConfigRepository.playLedPattern for LedPatternNone, rather than for a timed sequence pattern.
 */
package app.onboarding;

import app.device.module.RalvoniaTag;
import app.device.module.LedPattern2;

public final class TagMapperFromHost implements io.reactivex.functions.Function<RalvoniaTag, io.reactivex.Completable> {
    public final TagPairingViewModel owner;

    public TagMapperFromHost(TagPairingViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final io.reactivex.Completable apply(RalvoniaTag it) {
        TagPairingViewModel owner = this.owner;
        RalvoniaTag tag = (RalvoniaTag) it;

        // Owner and tag are both null-checked before the repository is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");

        return owner.tagConfigRepository.playLedPattern(tag, LedPattern2.LedPatternNone.INSTANCE);
    }
}
