/*
 * RxJava mapping, shared through one instance, that reduces each personalization record to its
 * dominantFoot field; a null record is rejected before the field is read.
 */
package app.onboarding;

import app.personalization.PersonalizationData;

public final class DataFieldMapper implements io.reactivex.functions.Function {
    public static final DataFieldMapper INSTANCE = new DataFieldMapper();

    @Override
    public final Object apply(Object it) {
        PersonalizationData data = (PersonalizationData) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "it");
        return data.dominantFoot;
    }
}
