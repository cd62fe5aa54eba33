/*
 * Maps each personalization data item to its dominant foot. The shared INSTANCE holds no state, so
 * any stream can reuse it.
 */
package app.account.management;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DataBundleMapper implements Function {
    public static final DataBundleMapper INSTANCE = new DataBundleMapper();

    @Override
    public final Object apply(Object obj) {
        PersonalizationData personalizationData = (PersonalizationData) obj;
        // A null item fails here, before the field is read.
        Intrinsics.checkNotNullParameter(personalizationData, "it");
        // The dominant foot may be null. HasBundlePredicate removes data without one.
        return personalizationData.dominantFoot;
    }
}
