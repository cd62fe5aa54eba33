/*
 * Maps a personalization record to its date of birth for RxJava chains, so downstream code always
 * receives a LocalDate.
 */
package app.onboarding;

import app.personalization.PersonalizationData;

public final class DateOrNowMapper implements io.reactivex.functions.Function {
    public static final DateOrNowMapper INSTANCE = new DateOrNowMapper();

    @Override
    public final Object apply(Object it) {
        PersonalizationData data = (PersonalizationData) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        org.threeten.bp.LocalDate dateOfBirth = data.dateOfBirth;
        // A missing date of birth is replaced by the value of org.threeten.bp.LocalDate.now().
        if (dateOfBirth == null) {
            // now() reads the system clock in the default time zone, so an unset birthday is shown
            // as the current day in that zone.
            dateOfBirth = org.threeten.bp.LocalDate.now();
        }
        return dateOfBirth;
    }
}
