package app.onboarding;

import app.personalization.PersonalizationData;
import s.b.c0.n;
import u.x.c.j;

/**
 * Maps each PersonalizationData to its isComplete() flag. It holds no state, so one INSTANCE is
 * shared.
 */
public final class ProfileDataExtractor implements n {
    public static final ProfileDataExtractor INSTANCE = new ProfileDataExtractor();

    @Override
    public final Object apply(Object obj) {
        PersonalizationData data = (PersonalizationData) obj;
        j.e(data, "it");
        return data.isComplete();
    }
}
