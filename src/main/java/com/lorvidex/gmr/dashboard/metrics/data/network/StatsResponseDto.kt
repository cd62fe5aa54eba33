/*
 * Gson model of one stats response, combining the motion, kicks and explosiveness blocks with a
 * dayStart value read as a Long.
 */
package com.lorvidex.gmr.dashboard.metrics.data.network

import com.google.gson.annotations.SerializedName

data class StatsResponseDto(
    @SerializedName("playerMotion") val playerMotion: PlayerMotionDto,
    @SerializedName("kicks") val kicks: KicksDto,
    @SerializedName("explosiveness") val explosiveness: ExplosivenessDto,
    @SerializedName("dayStart") val dayStart: Long
)
