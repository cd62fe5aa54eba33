/*
 * Extracts the eaEnabled flag from each loaded GmrConfiguration, so a configuration stream becomes
 * a stream of that flag; INSTANCE holds no state.
 */
package app.dashboard.model;

import app.country.GmrConfiguration;

import io.reactivex.functions.Function;

public final class EaEnabledMapper implements Function
{
    public static final EaEnabledMapper INSTANCE = new EaEnabledMapper();

    @Override
    public final Object apply(Object obj)
    {
        GmrConfiguration gmrConfiguration = (GmrConfiguration)obj;
        return gmrConfiguration.eaEnabled;
    }
}
