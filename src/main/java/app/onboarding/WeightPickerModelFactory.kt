/*
 * Builds weight picker configurations with one entry per whole number in the user's unit across
 * the configured kilogram limits, and selects the entry nearest a given weight. The limits and the
 * default are read once at construction; unit is mutable, and every call rebuilds the entries from
 * its current value.
 */
package app.onboarding

import android.content.Context
import app.country.ConfigRepository
import app.country.WeightUnit
import app.gmr.user.usecase.OnboardingSession
import app.util.convertWeight
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

class WeightPickerModelFactory(
  private val context: Context,
  @JvmField val userSettingsRepository: OnboardingSession,
  configRepository: ConfigRepository,
) {

  @JvmField var unit = userSettingsRepository.getWeightUnit()
  private val minimumValue: Float
  private val maximumValue: Float
  private val defaultValue: Float

  init {
    val settings = configRepository.getSettings()
    minimumValue = settings.userMinimumWeight
    maximumValue = settings.userMaximumWeight
    defaultValue = settings.userDefaultWeight
  }

  fun selectedEntry(selected: Float?): WeightPickerConfigurationModel {
    // A null selection falls back to the configured default weight.
    val entry = findClosestEntry(selected ?: defaultValue)
    return WeightPickerConfigurationModel(
      buildEntries(),
      buildEntries().indexOf(entry),
      unit.ordinal
    )
  }

  fun findClosestEntry(selected: Float?): WeightPickerEntry {
    val entries = buildEntries()
    // Keeps the entry whose currentValue is closest to selected, and on a tie the earlier entry
    // wins. For 70.4, entries at 70 and 71 differ by 0.4 and 0.6, so 70 is chosen.
    return entries.fold<WeightPickerEntry, WeightPickerEntry?>(null) { max, entry ->
      if (max == null || selected != null && abs(entry.currentValue - selected) < abs(max.currentValue - selected)) {
        entry
      } else {
        max
      }
    } ?: entries.first()
  }

  fun buildEntries(): List<WeightPickerEntry> {
    // Rounding the minimum down and the maximum up covers the whole range; for example, a
    // converted minimum of 66.1 starts the list at 66.
    val minimumValue =
      floor(minimumValue.convertWeight(WeightUnit.Kilogram, unit)).toInt()
    val maximumValue =
      ceil(maximumValue.convertWeight(WeightUnit.Kilogram, unit)).toInt()
    val entries = mutableListOf<WeightPickerEntry>()
    for (value in minimumValue..maximumValue) {
      entries.add(
        WeightPickerEntry(
          value.convertWeight(unit, WeightUnit.Kilogram).toFloat(),
          value, unit.format(value)
        )
      )
    }
    return entries
  }

}
