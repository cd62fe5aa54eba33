package app.account.management;

import app.personalization.PersonalizationData;
import s.b.c0.o;
import u.x.c.j;

public final class HasBundlePredicate implements o {
    public static final HasBundlePredicate INSTANCE = new HasBundlePredicate();

    @Override
    public final boolean a(Object obj) {
        PersonalizationData personalizationData = (PersonalizationData) obj;
        j.e(personalizationData, "it");
        // Keeps only data with a dominant foot set, so later mappers can read it as non-null.
        return personalizationData.dominantFoot != null;
    }
}
