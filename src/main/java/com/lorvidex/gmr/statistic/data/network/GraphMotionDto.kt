/*
 * Gson fills this from GraphResponseDto's playerMotion object: the top and average running speed,
 * the total distance and a count.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

data class GraphMotionDto(
    @SerializedName("topRunningSpeed") val topRunningSpeed: Double,
    @SerializedName("avgRunningSpeed") val avgRunningSpeed: Double,
    @SerializedName("totalDistance") val totalDistance: Double,
    @SerializedName("count") val count: Int,
)
