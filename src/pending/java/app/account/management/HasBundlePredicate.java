/*
 * Lets personalization data pass only when its dominant foot is set. Records with a null
 * dominantFoot are filtered out, and a null record fails the parameter check.
 */
package app.account.management;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class HasBundlePredicate implements Predicate {
    public static final HasBundlePredicate INSTANCE = new HasBundlePredicate();

    @Override
    public final boolean test(Object obj) {
        PersonalizationData personalizationData = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(personalizationData, "it");
        return personalizationData.dominantFoot != null;
    }
}
