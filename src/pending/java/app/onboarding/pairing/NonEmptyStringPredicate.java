package app.onboarding.pairing;

import s.b.c0.Predicate;

import u.x.c.Intrinsics;

/**
 * Passes only names with at least one character, so empty ones are dropped.
 */
public final class NonEmptyStringPredicate implements Predicate {
    public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        Intrinsics.e(str, "it");
        return str.length() > 0;
    }
}
