/*
 * Holds one detected kick: its timestamp string, a confidence value and the ball speed.
 */
package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

data class KickDto(
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("confidence")
    val confidence: Float,
    @SerializedName("ballSpeed")
    val ballSpeed: Float
)
