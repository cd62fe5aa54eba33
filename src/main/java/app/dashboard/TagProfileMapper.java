/*
 * Maps each RalvoniaTag from an Rx stream to the result of running the UJT info use case on it, so
 * the stream moves from tags to whatever that use case returns.
 */
package app.dashboard;

import app.device.module.RalvoniaTag;
import app.personalization.UjtInfoUseCase;

public final class TagProfileMapper implements io.reactivex.functions.Function {
    public final UjtInfoUseCase updateProfileOnUJT;

    public TagProfileMapper(UjtInfoUseCase ujtInfoUseCase) {
        this.updateProfileOnUJT = ujtInfoUseCase;
    }

    @Override
    public final Object apply(Object value) {
        UjtInfoUseCase useCase = this.updateProfileOnUJT;
        RalvoniaTag tag = (RalvoniaTag) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "$updateProfileOnUJT");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        return useCase.execute(tag);
    }
}
