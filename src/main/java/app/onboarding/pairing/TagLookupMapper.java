/*
 * Turns a tag into an Observable of at most one rename model. It listens to the tag device's
 * advertised names, skips empty ones, keeps only the first non-empty name, and wraps that name
 * with the tag in a RenameTagModel. If no non-empty name ever arrives, nothing is emitted.
 */
package app.onboarding.pairing;

import app.device.module.RalvoniaTag;
import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TagLookupMapper implements Function<RalvoniaTag, io.reactivex.Observable<RenameTagModel>> {
    public static final TagLookupMapper INSTANCE = new TagLookupMapper();

    @Override
    public final io.reactivex.Observable<RenameTagModel> apply(RalvoniaTag obj) {
        RalvoniaTag ralvoniaTag = (RalvoniaTag) obj;
        Intrinsics.checkNotNullParameter(ralvoniaTag, "tag");
        return AppExtensionsKt.advertisingNameObservable(ralvoniaTag.jqDevice).filter(NonEmptyStringPredicate.INSTANCE).take(1L).map(new TagToModelMapper(ralvoniaTag));
    }
}
