/*
 * Maps a personalization record to its gender field; the shared INSTANCE is stateless. In RxJava 2
 * a null result from map() is an error, so only records with a gender set should reach it.
 */
package app.onboarding;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryValueSelector implements Function {
    public static final PrimaryValueSelector INSTANCE = new PrimaryValueSelector();

    @Override
    public final Object apply(Object obj) {
        PersonalizationData personalizationData = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(personalizationData, "dataStore");
        return personalizationData.gender;
    }
}
