/*
 * Lets a PersonalizationData through only when its dominantFoot field is set, so items with no
 * dominant foot are filtered out.
 */
package app.account.management;

import app.personalization.PersonalizationData;

public final class NonNullDataPredicate implements io.reactivex.functions.Predicate {
    public static final NonNullDataPredicate INSTANCE = new NonNullDataPredicate();

    @Override
    public final boolean test(Object value) {
        PersonalizationData it = (PersonalizationData) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.dominantFoot != null;
    }
}
