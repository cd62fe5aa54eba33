/*
 * Wraps the explosiveness count in a CountDto, so the JSON must give it as an object holding
 * "value".
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class OverviewExplosivenessDto(
    @SerializedName("count")
    val count: CountDto
)
