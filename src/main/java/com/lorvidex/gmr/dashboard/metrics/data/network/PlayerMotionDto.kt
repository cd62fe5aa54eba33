/*
 * Gson-mapped player motion block of the stats response: top running speed and total distance.
 */
package com.lorvidex.gmr.dashboard.metrics.data.network

import com.google.gson.annotations.SerializedName

data class PlayerMotionDto(
    @SerializedName("topRunningSpeed") val topRunningSpeed: Double,
    @SerializedName("totalDistance") val totalDistance: Double
)
