/*
 * Gson-mapped explosiveness block of the stats response: a total distance and a count.
 */
package com.lorvidex.gmr.dashboard.metrics.data.network

import com.google.gson.annotations.SerializedName

data class ExplosivenessDto(
    @SerializedName("totalDistance") val totalDistance: Double,
    @SerializedName("count") val count: Int
)
