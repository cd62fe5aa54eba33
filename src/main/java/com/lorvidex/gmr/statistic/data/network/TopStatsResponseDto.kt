/*
 * Carries the same nested groups as StatsResponseDto, but has no dayStart or count.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each group from the JSON key that matches its name.
 */
data class TopStatsResponseDto(
    @SerializedName("playerMotion")
    val playerMotion: PlayerMotionDto,
    @SerializedName("kicks")
    val kicks: KicksDto,
    @SerializedName("explosiveness")
    val explosiveness: ExplosivenessDto,
)
