/*
 * The single entry point for a chosen country; the view model implements it.
 */
package app.countryselection

interface CountrySelectionListener {
    fun selectCountry(country: SelectableCountry)
}
