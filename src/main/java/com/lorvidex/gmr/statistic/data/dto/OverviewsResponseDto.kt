/*
 * Wraps the list of OverviewDto entries that the JSON supplies under its "data" key.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class OverviewsResponseDto(
    @SerializedName("data")
    val data: List<OverviewDto>
)
