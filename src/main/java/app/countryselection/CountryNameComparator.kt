/*
 * Orders countries by name alone, using String's natural, case-sensitive order.
 */
package app.countryselection

import java.util.Comparator

class CountryNameComparator : Comparator<SelectableCountry> {
    override fun compare(first: SelectableCountry, second: SelectableCountry) = compareValues(first.name, second.name)
}
