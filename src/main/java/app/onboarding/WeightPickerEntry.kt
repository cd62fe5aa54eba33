package app.onboarding

/**
 * One picker row: matching value, whole number shown, and its label.
 */
data class WeightPickerEntry(
    val currentValue: Float,
    val displayedValue: Int,
    val label: String
)
