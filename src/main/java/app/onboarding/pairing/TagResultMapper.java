/*
 * Keeps the tag it was built with and passes each result through mapRight with a
 * FirmwareCheckPredicate for that tag. TagPairingMapper applies it as the last step of the
 * connected path.
 */
package app.onboarding.pairing;

import app.device.module.RalvoniaTag;
import app.result.Result;
import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TagResultMapper implements Function {
    public final RalvoniaTag tag;

    public TagResultMapper(RalvoniaTag ralvoniaTag) {
        this.tag = ralvoniaTag;
    }

    @Override
    public final Object apply(Object obj) {
        RalvoniaTag ralvoniaTag = this.tag;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(ralvoniaTag, "$tag");
        Intrinsics.checkNotNullParameter(result, "result");
        return AppExtensionsKt.mapRight(result, new FirmwareCheckPredicate(ralvoniaTag));
    }
}
