package app.account.management;

import app.personalization.PersonalizationData;
import s.b.c0.n;
import u.x.c.j;

public final class DataBundleMapper implements n {
    public static final DataBundleMapper INSTANCE = new DataBundleMapper();

    @Override
    public final Object apply(Object obj) {
        PersonalizationData personalizationData = (PersonalizationData) obj;
        j.e(personalizationData, "it");
        // The dominant foot may be null. HasBundlePredicate removes data without one.
        return personalizationData.dominantFoot;
    }
}
