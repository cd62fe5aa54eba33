/*
 * Exposes a stream of picker configuration models for a picker to render.
 */
package app.onboarding

import io.reactivex.Observable

interface WeightPickerSource2 {
    fun observePicker(): Observable<HeightPickerConfigurationModel>
}
