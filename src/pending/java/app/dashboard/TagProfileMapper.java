package app.dashboard;

import app.device.module.RalvoniaTag;
import app.personalization.UjtInfoUseCase;

/**
 * Maps each tag to the result of running the UJT info use case on it. The use case is fixed at
 * construction.
 */
public final class TagProfileMapper implements s.b.c0.n {
    public final UjtInfoUseCase updateProfileOnUJT;

    public TagProfileMapper(UjtInfoUseCase ujtInfoUseCase) {
        this.updateProfileOnUJT = ujtInfoUseCase;
    }

    @Override
    public final Object apply(Object value) {
        UjtInfoUseCase useCase = this.updateProfileOnUJT;
        RalvoniaTag tag = (RalvoniaTag) value;
        u.x.c.j.e(useCase, "$updateProfileOnUJT");
        u.x.c.j.e(tag, "tag");
        return useCase.execute(tag);
    }
}
