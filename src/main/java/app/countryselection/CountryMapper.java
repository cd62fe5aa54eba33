/*
 * Turns a list of Country records into display-ready SelectableCountry items as an RxJava mapping
 * step owned by a CountrySelectionViewModel. Each item keeps the country code and flag and gets a
 * name localised for the device's default locale, and the result is ordered by
 * CountryNameComparator.
 */
package app.countryselection;

import app.country.Country;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class CountryMapper implements Function {
    public final CountrySelectionViewModel owner;

    @Override
    public final Object apply(Object value) {
        CountrySelectionViewModel owner = this.owner;
        Iterable iterable = (List) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(iterable, "countries");
        // Sizes the output list to the input's size when it is a Collection, or to 10 otherwise.
        int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList list = new ArrayList<>(size);
        for (Country country : (Iterable<Country>) iterable) {
            // Throws NullPointerException, stopping the whole mapping, if the owner's
            // selectableCountryMapper is null.
            Objects.requireNonNull(owner.selectableCountryMapper);
            Intrinsics.checkNotNullParameter(country, "country");
            String code = country.countryCode;
            String localeCode = country.countryCode;
            // A Locale with an empty language and the code as its region yields that region's
            // display name in the default locale; for example, code "FR" under an English default
            // gives "France".
            String displayCountry = new Locale("", localeCode).getDisplayCountry(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(displayCountry, "Locale(\"\", country.count\u2026ntry(Locale.getDefault())");
            String flag = country.flag;
            list.add(new SelectableCountry(code, displayCountry, flag));
        }
        // sortedWith returns a new sorted list, so the emitted order comes from the comparator and
        // not from the input.
        return CollectionsKt.sortedWith(list, new CountryNameComparator());
    }

    public CountryMapper(CountrySelectionViewModel owner) {
        this.owner = owner;
    }
}
