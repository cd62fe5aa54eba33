/*
 * One entry of the overview list: flat motion, kick and explosiveness figures, two Long start
 * values and a count, all read directly from JSON.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class OverviewDto(
    @SerializedName("playerMotion")
    val playerMotion:  MotionDto,
    @SerializedName("kicks")
    val kicks:         KicksDto,
    @SerializedName("explosiveness")
    val explosiveness: ExplosivenessDto,
    @SerializedName("dayStart")
    val dayStart:      Long,
    @SerializedName("intervalStart")
    val intervalStart: Long,
    @SerializedName("count")
    val count: Int
)
