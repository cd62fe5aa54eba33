package app.onboarding;

import app.personalization.PersonalizationData;

public final class DateOrNowMapper implements s.b.c0.n {
    public static final DateOrNowMapper INSTANCE = new DateOrNowMapper();

    @Override
    public final Object apply(Object it) {
        PersonalizationData data = (PersonalizationData) it;
        u.x.c.j.e(data, "data");
        z.b.a.e dateOfBirth = data.dateOfBirth;
        // A missing date of birth is replaced by the value of z.b.a.e.P().
        if (dateOfBirth == null) {
            dateOfBirth = z.b.a.e.P();
        }
        return dateOfBirth;
    }
}
