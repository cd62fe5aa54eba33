package app.onboarding

/**
 * valueSelection indexes entries and unitSelection is the unit's ordinal, both set by
 * selectedEntry.
 */
data class WeightPickerConfigurationModel(
  val entries: List<WeightPickerEntry>,
  val valueSelection: Int,
  val unitSelection: Int
)
