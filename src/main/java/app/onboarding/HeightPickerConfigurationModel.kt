/*
 * Bundles the height picker entries with a value selection and a unit selection.
 */
package app.onboarding

data class HeightPickerConfigurationModel(
  @JvmField val entries: List<HeightPickerEntry>,
  @JvmField val valueSelection: Int,
  @JvmField val unitSelection: Int
)
