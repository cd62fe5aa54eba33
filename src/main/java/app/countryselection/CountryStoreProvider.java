/*
 * A Dagger factory that builds a new SelectableCountryMapper on every get call, with one shared
 * factory instance held in InstanceHolder.
 */
package app.countryselection;

import dagger.internal.Factory;

public final class CountryStoreProvider implements Factory {
    @Override
    public Object get() {
        return new SelectableCountryMapper();
    }

    public static final class InstanceHolder {
        public static final CountryStoreProvider INSTANCE = new CountryStoreProvider();
    }
}
