/*
 * Gson parses the whole graph response into this root type. The playerMotion, kicks and
 * explosiveness objects go to their nested DTOs, while dayStart, intervalStart, interval and count
 * stay flat numbers.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

data class GraphResponseDto(
    @SerializedName("playerMotion") val playerMotion: GraphMotionDto,
    @SerializedName("kicks") val kicks: GraphKicksDto,
    @SerializedName("explosiveness") val explosiveness: ExplosivenessDto,
    @SerializedName("dayStart") val dayStart: Long,
    @SerializedName("intervalStart") val intervalStart: Long,
    @SerializedName("interval") val interval: Long,
    @SerializedName("count") val count: Int,
)
