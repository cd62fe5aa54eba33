/*
 * Maps a PersonalizationData to its pairedWithFifa field, so a stream of personalization data
 * becomes a stream of that value; it is exposed as one stateless INSTANCE.
 */
package app.account.management;

import app.personalization.PersonalizationData;

public final class ProfileFieldExtractor implements io.reactivex.functions.Function {
    public static final ProfileFieldExtractor INSTANCE = new ProfileFieldExtractor();

    @Override
    public final Object apply(Object value) {
        PersonalizationData it = (PersonalizationData) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.pairedWithFifa;
    }
}
