/*
 * Filter that passes only true validity flags and drops false ones. A null Boolean fails the null
 * check with an exception instead of counting as false.
 */
package app.onboarding;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class IsValidPredicate implements Predicate {
    public static final IsValidPredicate INSTANCE = new IsValidPredicate();

    @Override
    public final boolean test(Object obj) {
        Boolean bool2 = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool2, "valid");
        return bool2.booleanValue();
    }
}
