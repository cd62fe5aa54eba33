package app.account.management;

import app.personalization.PersonalizationData;

/**
 * Maps personalization data to its pairedWithFifa value. No other field is read.
 */
public final class ProfileFieldExtractor implements s.b.c0.n {
    public static final ProfileFieldExtractor INSTANCE = new ProfileFieldExtractor();

    @Override
    public final Object apply(Object value) {
        PersonalizationData it = (PersonalizationData) value;
        u.x.c.j.e(it, "it");
        return it.pairedWithFifa;
    }
}
