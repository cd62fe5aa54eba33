/*
 * One picker row, pairing a float value with the integer shown for it and its label.
 */
package app.onboarding

data class WeightPickerEntry(
    @JvmField val currentValue: Float,
    val displayedValue: Int,
    @JvmField val label: String
)
