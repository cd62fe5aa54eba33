package app.account.management;

import app.personalization.PersonalizationData;

/**
 * Lets personalization data through only when its dominant foot is set. No other field is checked.
 */
public final class NonNullDataPredicate implements s.b.c0.o {
    public static final NonNullDataPredicate INSTANCE = new NonNullDataPredicate();

    @Override
    public final boolean a(Object value) {
        PersonalizationData it = (PersonalizationData) value;
        u.x.c.j.e(it, "it");
        return it.dominantFoot != null;
    }
}
