/*
 * Gson maps kick figures, each field read from the JSON key of the same name.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

/**
 * avgKicksCount is a Double, so a fractional average is kept, while the other counts are Int.
 */
data class KicksDto(
    @SerializedName("topBallSpeed")
    val topBallSpeed: Double,
    @SerializedName("avgBallSpeed")
    val avgBallSpeed: Double,
    @SerializedName("count")
    val count: Int,
    @SerializedName("topKicksCount")
    val topKicksCount: Int,
    @SerializedName("avgKicksCount")
    val avgKicksCount: Double,
)
