/*
 * Stateless shared mapper that reduces each PersonalizationData to its isComplete flag, boxed for
 * the untyped Function; a null input throws.
 */
package app.onboarding;

import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataExtractor implements Function {
    public static final ProfileDataExtractor INSTANCE = new ProfileDataExtractor();

    @Override
    public final Object apply(Object obj) {
        PersonalizationData data = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(data, "it");
        return data.isComplete();
    }
}
