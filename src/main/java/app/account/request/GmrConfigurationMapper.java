/*
 * Rx mapping step that extracts the states of a Country; a null country fails the parameter check
 * with an exception instead of giving an empty result.
 */
package app.account.request;

import app.country.Country;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class GmrConfigurationMapper implements Function {
    public static final GmrConfigurationMapper instance = new GmrConfigurationMapper();

    @Override
    public final Object apply(Object obj) {
        Country country = (Country) obj;
        Intrinsics.checkNotNullParameter(country, "gmrConfiguration");
        return country.getStates();
    }
}
