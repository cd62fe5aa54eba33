/*
 * A single overview response built from the nested motion, kick and explosiveness wrappers; unlike
 * OverviewDto, it has no start values or count.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class OverviewResponseDto(
    @SerializedName("playerMotion")
    val playerMotion: OverviewMotionDto,
    @SerializedName("kicks")
    val kicks: OverviewKicksDto,
    @SerializedName("explosiveness")
    val explosiveness: OverviewExplosivenessDto
)
