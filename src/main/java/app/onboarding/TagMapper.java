package app.onboarding;

import app.device.module.RalvoniaTag;
import app.device.module.LedPattern2;

public final class TagMapper implements io.reactivex.functions.Function<RalvoniaTag, io.reactivex.Completable> {
    public final TagPairingViewModel owner;

    public TagMapper(TagPairingViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final io.reactivex.Completable apply(RalvoniaTag it) {
        TagPairingViewModel owner = this.owner;
        RalvoniaTag tag = (RalvoniaTag) it;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");

        // Plays the LED sequence (its default 30 s) on the tag; the result of playLedPattern is what this mapping
        // emits.
        return owner.tagConfigRepository.playLedPattern(tag, new LedPattern2.LedPatternSequence(30000));
    }
}
