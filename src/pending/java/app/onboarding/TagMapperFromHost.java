package app.onboarding;

import app.device.module.RalvoniaTag;
import app.device.module.LedPattern;

public final class TagMapperFromHost implements s.b.c0.n {
    public final TagPairingViewModel owner;

    public TagMapperFromHost(TagPairingViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object it) {
        TagPairingViewModel owner = this.owner;
        RalvoniaTag tag = (RalvoniaTag) it;

        u.x.c.j.e(owner, "this$0");
        u.x.c.j.e(tag, "tag");

        // Plays LedPatternNone, unlike TagMapper's sequence; the result of playLedPattern is
        // emitted.
        return owner.tagConfigRepository.playLedPattern(tag, LedPattern.LedPatternNone.INSTANCE);
    }
}
