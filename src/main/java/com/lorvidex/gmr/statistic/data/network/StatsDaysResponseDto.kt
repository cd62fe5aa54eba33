/*
 * Gson reads the JSON "data" array, with one StatsResponseDto for each entry.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

data class StatsDaysResponseDto(
    @SerializedName("data")
    val data: List<StatsResponseDto>,
)
