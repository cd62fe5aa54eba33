/*
 * Gson maps running speed and distance figures, each from the JSON key of the same name; both
 * StatsResponseDto and TopStatsResponseDto embed this type.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

data class PlayerMotionDto(
    @SerializedName("topRunningSpeed")
    val topRunningSpeed: Double,
    @SerializedName("totalDistance")
    val totalDistance: Double,
    @SerializedName("topTotalDistance")
    val topTotalDistance: Double,
    @SerializedName("avgRunningSpeed")
    val avgRunningSpeed: Double,
    @SerializedName("avgTotalDistance")
    val avgTotalDistance: Double,
)
