/*
 * Turns a Country into the decimal text of its minimum age, so 18 becomes "18". It keeps no state,
 * which is why a single shared instance is used.
 */
package app.consent.ui;

import app.country.Country;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCountToString implements Function {
    @Override
    public final Object apply(Object obj) {
        Country it = (Country) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return String.valueOf(it.minimumAge);
    }

    public static final CountryCountToString instance = new CountryCountToString();
}
