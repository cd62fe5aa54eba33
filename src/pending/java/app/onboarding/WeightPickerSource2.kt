package app.onboarding

import s.b.Observable

/**
 * Supplies picker configurations for observers to render as they change.
 */
interface WeightPickerSource2 {
    fun observePicker(): Observable<HeightPickerConfigurationModel>
}
