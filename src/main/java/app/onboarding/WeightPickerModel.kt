/*
 * Builds picker rows in the session's height unit and chooses the initial selection. The bounds
 * and the default are read once from the config settings and are treated as centimeters.
 * buildEntries converts those bounds to the display unit, rounds the range outward, and maps each
 * whole display value back to centimeters. createState finds the row nearest the given value, or
 * the default, and packages the rows, that row's index and the unit ordinal.
 */
package app.onboarding

import android.content.Context
import app.country.ConfigRepository
import app.country.HeightUnit
import app.gmr.user.usecase.OnboardingSession
import app.util.convertLength
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

class WeightPickerModel(
    private val context: Context,
    @JvmField val userSettingsRepository: OnboardingSession,
    configRepository: ConfigRepository
) {

    /**
     * unit is mutable, and each buildEntries call reads its current value, while the bounds always
     * stay in centimeters.
     */
    var unit = userSettingsRepository.getHeightUnit()
    private val minValue: Float
    private val maxValue: Float
    private val defaultValue: Float

    init {
        with(configRepository.getSettings()) {
            minValue = userMinimumHeight
            maxValue = userMaximumHeight
            defaultValue = userDefaultHeight
        }
    }

    /**
     * Returns the entry whose value is closest to [weight], or the first entry when no value is given.
     */
    fun calculateNearestIndex(weight: Float?): HeightPickerEntry {
        val listToFindIn = buildEntries()
        // createState never reaches this branch, because it always passes a non-null value.
        if (weight == null) return listToFindIn.first()
        var nearestEntry = listToFindIn.first()
        var nearestDifference = abs(nearestEntry.currentValue - weight)
        listToFindIn.asSequence()
            .drop(1)
            .forEach {
                val difference = abs(it.currentValue - weight)
                // The strict comparison keeps the earlier entry on ties: for 170.5, with rows at
                // 170 and 171, both differences are 0.5, so the 170 row is kept.
                if (nearestDifference > difference) {
                    nearestDifference = difference
                    nearestEntry = it
                }
            }
        return nearestEntry
    }

    fun buildEntries(): List<HeightPickerEntry> {
        // floor on the minimum and ceil on the maximum widen the range outward; converted bounds
        // of 99.6 and 200.2 give rows 99 through 201.
        val minInDisplayUnit =
            floor(convertLength(minValue, HeightUnit.Centimeter, unit)).toInt()
        val maxInDisplayUnit = ceil(convertLength(maxValue, HeightUnit.Centimeter, unit)).toInt()

        return (minInDisplayUnit..maxInDisplayUnit).map {
            HeightPickerEntry(
                convertLength(it, unit, HeightUnit.Centimeter).toFloat(),
                it,
                unit.formatHeight(it)
            )
        }
    }

    fun createState(weight: Float?): HeightPickerConfigurationModel {
        val nearestIndex = calculateNearestIndex(weight ?: defaultValue)
        return HeightPickerConfigurationModel(
            buildEntries(),
            buildEntries().indexOf(nearestIndex),
            unit.ordinal
        )
    }
}
