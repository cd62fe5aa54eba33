/*
 * A click callback bound to one country when it is built. Invoking it with any view records
 * SELECT_A_COUNTRY and hands that country straight to the fragment's view model.
 */
package app.countryselection

import android.view.View
import app.analytics.events.AnalyticsEvent2
import com.lorvidex.gmr.onboarding.countryselection.presentation.CountrySelectionFragment

class CountryItemClickAction(
    private val fragment: CountrySelectionFragment,
    private val country: SelectableCountry
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        fragment.trackEvent(AnalyticsEvent2.SELECT_A_COUNTRY)
        fragment.viewModel.selectCountry(country)
    }
}
