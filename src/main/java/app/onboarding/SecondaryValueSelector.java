/*
 * Maps a personalization record to its dominantFoot field; the shared INSTANCE is stateless. In
 * RxJava 2 a null result from map() is an error, so only records whose foot is set should reach
 * it.
 */
package app.onboarding;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryValueSelector implements Function {
    public static final SecondaryValueSelector INSTANCE = new SecondaryValueSelector();

    @Override
    public final Object apply(Object obj) {
        PersonalizationData personalizationData = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(personalizationData, "it");
        return personalizationData.dominantFoot;
    }
}
