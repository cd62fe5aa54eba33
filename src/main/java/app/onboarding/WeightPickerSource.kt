/*
 * A contract for supplying a stream of weight picker configurations.
 */
package app.onboarding

import io.reactivex.Observable

interface WeightPickerSource {
    fun observeConfiguration(): Observable<WeightPickerConfigurationModel>
}
