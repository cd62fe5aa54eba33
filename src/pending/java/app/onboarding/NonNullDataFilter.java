package app.onboarding;

import app.personalization.PersonalizationData;

public final class NonNullDataFilter implements s.b.c0.o {

    public static final NonNullDataFilter INSTANCE = new NonNullDataFilter();

    @Override
    public final boolean a(Object it) {
        PersonalizationData result = (PersonalizationData) it;
        u.x.c.j.e(result, "it");
        // Passes only data whose dominant foot is set; all other data is dropped.
        return result.dominantFoot != null;
    }
}
