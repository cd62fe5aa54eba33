/*
 * Holds one kick from a response: its timestamp string, confidence and ball speed, under the same
 * keys as KickDto.
 */
package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

data class KickResponseDto(
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("confidence")
    val confidence: Float,
    @SerializedName("ballSpeed")
    val ballSpeed: Float
)
