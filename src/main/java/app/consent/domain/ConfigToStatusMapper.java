/*
 * Maps a Country to a ConsentStatus for an RxJava pipeline. Null or empty consent text gives the
 * shared NotRequiredConsent instance. Any other text gives a new RequiredConsent that carries that
 * text.
 */
package app.consent.domain;

import app.country.Country;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigToStatusMapper implements Function {

    @Override
    public final Object apply(Object o) {
        Country result = (Country) o;
        Intrinsics.checkNotNullParameter(result, "result");
        String consent = result.consent;
        // A country without consent text needs no consent
        if (consent == null || consent.length() == 0) {
            return ConsentStatus.NotRequiredConsent.INSTANCE;
        }
        return new ConsentStatus.RequiredConsent(result.consent);
    }

    /**
     * The mapper keeps no state, so one shared instance serves every call.
     */
    public static final ConfigToStatusMapper instance = new ConfigToStatusMapper();
}
