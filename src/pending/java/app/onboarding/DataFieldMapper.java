package app.onboarding;

import app.personalization.PersonalizationData;

public final class DataFieldMapper implements s.b.c0.n {
    public static final DataFieldMapper INSTANCE = new DataFieldMapper();

    @Override
    public final Object apply(Object it) {
        PersonalizationData data = (PersonalizationData) it;
        u.x.c.j.e(data, "it");
        // The result is null when no dominant foot is set.
        return data.dominantFoot;
    }
}
