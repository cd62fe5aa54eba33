/*
 * Converts a length between HeightUnit values by ordinal: 0 is read as centimetres and 1 as
 * inches. The value is stored in a LengthQuantity and then rescaled through its label's
 * unitsPerMeter.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

// Part of the AppExtensionsKt facade: length conversion for the height picker.

package app.util

import app.country.HeightUnit
import app.units.LengthQuantity
import app.units.LengthUnit

fun convertLength(value: Number, fromUnits: HeightUnit, toUnits: HeightUnit): Double {
    val quantity = LengthQuantity()
    val fromOrdinal = fromUnits.ordinal
    if (fromOrdinal != 0) {
        if (fromOrdinal == 1) {
            quantity.with(quantity, value.toDouble(), LengthUnit.IN)
        }
    }
    else {
        quantity.with(quantity, value.toDouble(), LengthUnit.CM)
    }

    val toOrdinal = toUnits.ordinal
    val targetFactor: Double
    if (toOrdinal != 0) {
        if (toOrdinal != 1) {
            // Any target ordinal other than 0 or 1 throws here.
            throw NoWhenBranchMatchedException()
        }
        targetFactor = 39.37007874015748
    }
    else {
        targetFactor = 100.0
    }
    val measurement = quantity.measurement
    // The amount divided by unitsPerMeter gives metres, and targetFactor (100 cm or 39.37… in per
    // metre) turns metres into the target unit.
    return measurement.amount * targetFactor / measurement.label.unitsPerMeter
}
