/*
 * Yields true only when a Country's minimum age is above zero. For example, 16 gives true and 0
 * gives false. It keeps no state, so one shared instance is enough.
 */
package app.consent.ui;

import app.country.Country;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCountFilter implements Function {
    @Override
    public final Object apply(Object obj) {
        Country config = (Country) obj;
        Intrinsics.checkNotNullParameter(config, "config");
        return config.minimumAge > 0;
    }

    public static final CountryCountFilter instance = new CountryCountFilter();

}
