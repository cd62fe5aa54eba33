/*
 * Bridges adapter row taps to a CountrySelectionListener. It first records the SELECT_A_COUNTRY
 * analytics event on the fragment, then passes the tapped country on unchanged.
 */
package app.countryselection

import app.analytics.events.AnalyticsEvent2
import com.lorvidex.gmr.onboarding.countryselection.presentation.CountrySelectionFragment

class CountryClickHandler(
    private val fragment: CountrySelectionFragment,
    private val selectionListener: CountrySelectionListener
) : CountryAdapter.CountryClickListener {
    override fun onCountryClick(country: SelectableCountry) {
        fragment.trackEvent(AnalyticsEvent2.SELECT_A_COUNTRY)
        selectionListener.selectCountry(country)
    }
}
