/*
 * The streams the view model exposes: failures, one signal per stored selection, and the
 * countries.
 */
package app.countryselection

import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Observable

interface CountrySelectionOutputs {
    val failures: Observable<Failure>
    val completions: Observable<Unit>
    val countries: Observable<List<SelectableCountry>>
}
