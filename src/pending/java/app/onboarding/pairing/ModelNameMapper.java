package app.onboarding.pairing;

import s.b.c0.Function;
import u.x.c.Intrinsics;

/**
 * Yields the tag's initial name, not the edited newName.
 */
public final class ModelNameMapper implements Function {
    public static final ModelNameMapper INSTANCE = new ModelNameMapper();

    @Override
    public final Object apply(Object obj) {
        RenameTagModel renameTagModel = (RenameTagModel) obj;
        Intrinsics.e(renameTagModel, "it");
        return renameTagModel.initialName;
    }
}
