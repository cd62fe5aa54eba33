package app.countryselection

import app.analytics.events.AnalyticsEvent
import com.lorvidex.gmr.onboarding.countryselection.presentation.CountrySelectionFragment

class CountryClickHandler(
    private val fragment: CountrySelectionFragment,
    private val selectionListener: CountrySelectionListener
) : CountryAdapter.CountryClickListener {
    /**
     * The analytics event is tracked before the selection is forwarded.
     */
    override fun onCountryClick(country: SelectableCountry) {
        fragment.trackEvent(AnalyticsEvent.SELECT_A_COUNTRY)
        selectionListener.selectCountry(country)
    }
}
