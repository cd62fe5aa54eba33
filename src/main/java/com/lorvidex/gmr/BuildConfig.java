package com.lorvidex.gmr;

/**
 * The app's build constants, which the Android build would generate: this build is the production
 * environment of the store distribution.
 */
public final class BuildConfig {
    public static final String FLAVOR_environment = "production";
    public static final String FLAVOR_distribution = "store";
}
