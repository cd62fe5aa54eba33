/*
 * Gson maps one player-motion result; the timestamp stays a raw string, while distance, average
 * speed and peak speed arrive as floats.
 */
package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

data class PlayerMotionResponseDto(
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("absoluteDistance") val absoluteDistance: Float,
    @SerializedName("averageSpeed") val averageSpeed: Float,
    @SerializedName("peakSpeed") val peakSpeed: Float,
)
