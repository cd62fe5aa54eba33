package app.startup.presentation;

import app.country.GmrConfiguration;

import s.b.c0.n;

import u.x.c.j;

/**
 * Reduces the loaded configuration to its update-required flag alone.
 */
public final class AppConfigMapper implements n {

    @Override
    public final Object apply(Object obj) {
        GmrConfiguration gmrConfiguration = (GmrConfiguration) obj;
        j.e(gmrConfiguration, "config");
        return gmrConfiguration.isUpdateRequired;
    }

    public static final AppConfigMapper instance = new AppConfigMapper();
}
