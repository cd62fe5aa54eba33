package app.consent.ui;

import app.country.Country;

import s.b.c0.n;

import u.x.c.j;

/**
 * Lets through only countries whose minimum age is above zero, so zero or negative values are
 * dropped.
 */
public final class CountryCountFilter implements n {
    @Override
    public final Object apply(Object obj) {
        Country config = (Country) obj;
        j.e(config, "config");
        return config.minimumAge > 0;
    }

    public static final CountryCountFilter instance = new CountryCountFilter();

}
