package app.onboarding;

import app.device.module.RalvoniaTag;
import app.device.module.LedPattern;

public final class TagMapper implements io.reactivex.functions.Function {
    public final TagPairingViewModel owner;

    public TagMapper(TagPairingViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object it) {
        TagPairingViewModel owner = this.owner;
        RalvoniaTag tag = (RalvoniaTag) it;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");

        // Plays LED sequence (0, 1) on the tag; the result of playLedPattern is what this mapping
        // emits.
        return owner.tagConfigRepository.playLedPattern(tag, new LedPattern.LedPatternSequence(0, 1));
    }
}
