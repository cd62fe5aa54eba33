/*
 * Holds one player-motion sample: a timestamp string with the absolute distance, average speed and
 * peak speed as floats.
 */
package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

data class PlayerMotionDto(
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("absoluteDistance")
    val absoluteDistance: Float,
    @SerializedName("averageSpeed")
    val averageSpeed: Float,
    @SerializedName("peakSpeed")
    val peakSpeed: Float
)
