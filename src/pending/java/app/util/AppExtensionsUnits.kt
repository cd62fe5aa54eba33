@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

// Part of the AppExtensionsKt facade. Out of the build until it compiles: it needs app.units.LengthQuantity and LengthUnit.

package app.util

import app.country.HeightUnit
import app.units.LengthQuantity
import app.units.LengthUnit
import app.units.Quantity

fun convertLength(value: Number, fromUnits: HeightUnit, toUnits: HeightUnit): Double {
    val quantity: Quantity = LengthQuantity()
    // This depends on HeightUnit ordinal order: 0 is centimeters and 1 is inches.
    val fromOrdinal = fromUnits.ordinal
    if (fromOrdinal != 0) {
        if (fromOrdinal == 1) {
            quantity.assign(quantity, value.toDouble(), LengthUnit.IN)
        }
    }
    else {
        quantity.assign(quantity, value.toDouble(), LengthUnit.CM)
    }

    // targetFactor is target units per meter (100 cm or 39.37 in), applied after dividing by the
    // source unit's unitsPerMeter.
    val toOrdinal = toUnits.ordinal
    val targetFactor: Double
    if (toOrdinal != 0) {
        if (toOrdinal != 1) {
            throw NoWhenBranchMatchedException()
        }
        targetFactor = 39.37007874015748
    }
    else {
        targetFactor = 100.0
    }
    val measurement = quantity.measurement
    return measurement.value * targetFactor / (measurement.unit as LengthUnit).unitsPerMeter
}
