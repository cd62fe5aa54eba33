/*
 * Builds a RenameTagModel from the captured tag and one advertised name, passing that same name
 * for both name fields, so both start out equal.
 */
package app.onboarding.pairing;

import app.device.module.RalvoniaTag;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TagToModelMapper implements Function {
    public final RalvoniaTag tag;

    public TagToModelMapper(RalvoniaTag ralvoniaTag) {
        this.tag = ralvoniaTag;
    }

    @Override
    public final Object apply(Object obj) {
        RalvoniaTag ralvoniaTag = this.tag;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(ralvoniaTag, "$tag");
        Intrinsics.checkNotNullParameter(str, "name");
        return new RenameTagModel(ralvoniaTag, str, str);
    }
}
