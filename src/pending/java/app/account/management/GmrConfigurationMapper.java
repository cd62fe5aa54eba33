/*
 * Maps a GmrConfiguration to its eaEnabled field, read directly. Input that is not a
 * GmrConfiguration fails the cast with ClassCastException.
 */
package app.account.management;

import app.country.GmrConfiguration;

import io.reactivex.functions.Function;

public final class GmrConfigurationMapper implements Function {
    public static final GmrConfigurationMapper instance = new GmrConfigurationMapper();

    @Override
    public final Object apply(Object obj) {
        GmrConfiguration gmrConfiguration = (GmrConfiguration) obj;
        return gmrConfiguration.eaEnabled;
    }
}
