/*
 * Gson builds one stats record from nested PlayerMotionDto, KicksDto and ExplosivenessDto objects.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

/**
 * dayStart is read as a raw Long with no conversion, and count is a plain Int alongside the nested
 * groups.
 */
data class StatsResponseDto(
    @SerializedName("playerMotion")
    val playerMotion: PlayerMotionDto,
    @SerializedName("kicks")
    val kicks: KicksDto,
    @SerializedName("dayStart")
    val dayStart: Long,
    @SerializedName("explosiveness")
    val explosiveness: ExplosivenessDto,
    @SerializedName("count")
    val count: Int,
)
