package app.consent.ui;

import app.country.Country;

import s.b.c0.n;

import u.x.c.j;

/**
 * Formats a country's minimum age as decimal text, so 16 becomes "16".
 */
public final class CountryCountToString implements n {
    @Override
    public final Object apply(Object obj) {
        Country it = (Country) obj;
        j.e(it, "it");
        return String.valueOf(it.minimumAge);
    }

    public static final CountryCountToString instance = new CountryCountToString();
}
