package app.onboarding

/**
 * Same shape as WeightPickerConfigurationModel: an entry index plus a unit ordinal.
 */
data class HeightPickerConfigurationModel(
  val entries: List<HeightPickerEntry>,
  val valueSelection: Int,
  val unitSelection: Int
)
