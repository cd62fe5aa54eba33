/*
 * Gson-mapped kicks block of the stats response: top and average ball speed, plus a count.
 */
package com.lorvidex.gmr.dashboard.metrics.data.network

import com.google.gson.annotations.SerializedName

data class KicksDto(
    @SerializedName("topBallSpeed") val topBallSpeed: Double,
    @SerializedName("avgBallSpeed") val avgBallSpeed: Double,
    @SerializedName("count") val count: Int
)
