/*
 * Holds the top running speed and the total distance as plain doubles, each read from the JSON key
 * of the same name.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class MotionDto(
    @SerializedName("topRunningSpeed")
    val topRunningSpeed: Double,
    @SerializedName("totalDistance")
    val totalDistance: Double
)
