/*
 * A stateless RxJava mapping step that extracts the eaEnabled field from a GmrConfiguration. It is
 * shared through the single INSTANCE.
 */
package app.onboarding.viewmodel;

import app.country.GmrConfiguration;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class GmrSettingsExtractor implements Function {
    public static final GmrSettingsExtractor INSTANCE = new GmrSettingsExtractor();

    @Override
    public final Object apply(Object o) {
        GmrConfiguration gmrConfiguration = (GmrConfiguration) o;
        Intrinsics.checkNotNullParameter(gmrConfiguration, "gmrConfiguration");
        // Returns the field as stored; no default is applied here.
        return gmrConfiguration.eaEnabled;
    }
}
