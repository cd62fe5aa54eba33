/*
 * Stream filter that passes only personalization records whose gender is set and drops those with
 * a null gender. It holds no state, so the one shared INSTANCE serves every caller.
 */
package app.onboarding;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class HasPrimaryPredicate implements Predicate {
    public static final HasPrimaryPredicate INSTANCE = new HasPrimaryPredicate();

    @Override
    public final boolean test(Object obj) {
        PersonalizationData personalizationData2 = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(personalizationData2, "it");
        return personalizationData2.gender != null;
    }
}
