/*
 * A stateless RxJava mapping step that extracts the countries field from a GmrConfiguration. It is
 * shared through the single INSTANCE.
 */
package app.countryselection;

import app.country.GmrConfiguration;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class GmrConfigExtractor implements Function {
    public static final GmrConfigExtractor INSTANCE = new GmrConfigExtractor();

    @Override
    public final Object apply(Object o) {
        GmrConfiguration gmrConfiguration = (GmrConfiguration) o;
        Intrinsics.checkNotNullParameter(gmrConfiguration, "gmrConfiguration");
        // Returns the field as stored, so a null or empty country list passes straight on to the
        // next step.
        return gmrConfiguration.countries;
    }
}
