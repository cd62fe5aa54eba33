/*
 * Stateless mapper, shared as one instance, that pulls the initial name out of a rename model and
 * drops the tag and the edited name.
 */
package app.onboarding.pairing;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ModelNameMapper implements Function<RenameTagModel, String> {
    public static final ModelNameMapper INSTANCE = new ModelNameMapper();

    @Override
    public final String apply(RenameTagModel obj) {
        RenameTagModel renameTagModel = (RenameTagModel) obj;
        Intrinsics.checkNotNullParameter(renameTagModel, "it");
        return renameTagModel.initialName;
    }
}
