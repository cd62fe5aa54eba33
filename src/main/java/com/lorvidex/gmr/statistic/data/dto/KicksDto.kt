/*
 * Pairs the top ball speed, read as a double, with the kick count, read as an integer, both taken
 * straight from JSON.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class KicksDto(
    @SerializedName("topBallSpeed")
    val topBallSpeed: Double,
    @SerializedName("count")
    val count:        Int
)
