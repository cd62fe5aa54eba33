/*
 * Filter predicate, shared as one instance, that passes a string only when it has at least one
 * character. TagLookupMapper uses it to skip empty advertised names.
 */
package app.onboarding.pairing;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyStringPredicate implements Predicate {
    public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return str.length() > 0;
    }
}
