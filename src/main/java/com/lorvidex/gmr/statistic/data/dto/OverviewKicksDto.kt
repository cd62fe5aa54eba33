/*
 * Puts each kick figure in its own wrapper object, so the JSON gives top speed and count as
 * objects holding "value".
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class OverviewKicksDto(
    @SerializedName("topBallSpeed")
    val topBallSpeed: TopBallSpeedDto,
    @SerializedName("count")
    val count: CountDto
)
