/*
 * Gson fills this from the object that GraphResponseDto reads under explosiveness: averages and
 * tops of the explosiveness count and distance, plus a totalDistance and a count.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

data class ExplosivenessDto(
    @SerializedName("avgExplosivenessCount") val avgExplosivenessCount: Double,
    @SerializedName("avgTotalExplosivenessDistance") val avgTotalExplosivenessDistance: Double,
    @SerializedName("topExplosivenessCount") val topExplosivenessCount: Int,
    @SerializedName("topTotalExplosivenessDistance") val topTotalExplosivenessDistance: Double,
    @SerializedName("totalDistance") val totalDistance: Double,
    @SerializedName("count") val count: Int,
)
