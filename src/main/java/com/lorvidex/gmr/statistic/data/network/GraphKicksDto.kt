/*
 * Gson fills this from GraphResponseDto's kicks object: the top, average and bottom ball speed, a
 * count and a list of ZoneDto zones.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

data class GraphKicksDto(
    @SerializedName("topBallSpeed") val topBallSpeed: Double,
    @SerializedName("avgBallSpeed") val avgBallSpeed: Double,
    @SerializedName("bottomBallSpeed") val bottomBallSpeed: Double,
    @SerializedName("count") val count: Int,
    @SerializedName("zones") val zones: List<ZoneDto>,
)
