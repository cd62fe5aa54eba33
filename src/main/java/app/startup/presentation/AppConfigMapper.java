/*
 * Extracts the isUpdateRequired flag from a GmrConfiguration, so a stream can emit just that
 * value. It keeps no state, so one shared instance is used.
 */
package app.startup.presentation;

import app.country.GmrConfiguration;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigMapper implements Function {

    @Override
    public final Object apply(Object obj) {
        GmrConfiguration gmrConfiguration = (GmrConfiguration) obj;
        Intrinsics.checkNotNullParameter(gmrConfiguration, "config");
        return gmrConfiguration.isUpdateRequired;
    }

    public static final AppConfigMapper instance = new AppConfigMapper();
}
