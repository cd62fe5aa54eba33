/*
 * Motion figures in which each metric is its own wrapper object, unlike MotionDto, whose fields
 * are bare doubles.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class OverviewMotionDto(
    @SerializedName("topRunningSpeed")
    val topRunningSpeed: TopRunningSpeedDto,
    @SerializedName("totalDistance")
    val totalDistance: TotalDistanceDto
)
