/*
 * Stream filter that passes only personalization records whose dominantFoot is set and drops those
 * where it is null. It is stateless, so one shared INSTANCE serves every caller.
 */
package app.onboarding;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class HasSecondaryPredicate implements Predicate {
    public static final HasSecondaryPredicate INSTANCE = new HasSecondaryPredicate();

    @Override
    public final boolean test(Object obj) {
        PersonalizationData personalizationData2 = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(personalizationData2, "it");
        return personalizationData2.dominantFoot != null;
    }
}
