/*
 * Maps a Country to its isCreatorsClubEnabled field, read directly. Input that is not a Country
 * fails the cast with ClassCastException.
 */
package app.account.management;

import app.country.Country;

import io.reactivex.functions.Function;

public final class CountryPropertyMapper implements Function {
    public static final CountryPropertyMapper instance = new CountryPropertyMapper();

    @Override
    public final Object apply(Object obj) {
        Country country = (Country) obj;
        return country.isCreatorsClubEnabled;
    }
}
