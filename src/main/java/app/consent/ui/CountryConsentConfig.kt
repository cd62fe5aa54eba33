/*
 * A view model that only holds the selected-country use case as a public property.
 */
package app.consent.ui

import app.country.SelectedCountryUseCase
import app.ui.base.DisposableViewModel

class CountryConsentConfig(
        val getCountryConfiguration: SelectedCountryUseCase
) : DisposableViewModel()
