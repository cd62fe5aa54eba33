/*
 * Picker entry pairing a float value with an integer shown value and a text label.
 */
package app.onboarding

data class HeightPickerEntry(
    @JvmField val currentValue: Float,
    val displayedValue: Int,
    @JvmField val label: String
)
