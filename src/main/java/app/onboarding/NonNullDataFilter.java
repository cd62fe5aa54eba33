/*
 * RxJava predicate, shared as one instance, that lets a personalization record through only when
 * its dominantFoot is set; null records are rejected by the check.
 */
package app.onboarding;

import app.personalization.PersonalizationData;

public final class NonNullDataFilter implements io.reactivex.functions.Predicate {

    public static final NonNullDataFilter INSTANCE = new NonNullDataFilter();

    @Override
    public final boolean test(Object it) {
        PersonalizationData result = (PersonalizationData) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        return result.dominantFoot != null;
    }
}
