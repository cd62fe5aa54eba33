/*
 * Carries the weight picker entries, the index of the selected entry and the unit's ordinal.
 */
package app.onboarding

data class WeightPickerConfigurationModel(
  @JvmField val entries: List<WeightPickerEntry>,
  @JvmField val valueSelection: Int,
  @JvmField val unitSelection: Int
)
