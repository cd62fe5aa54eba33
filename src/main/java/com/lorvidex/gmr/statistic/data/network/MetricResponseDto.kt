/*
 * Holds the parsed MetricDataDto items; totalCount is read from its own JSON key, not counted from
 * the list.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

data class MetricResponseDto(
    @SerializedName("metrics")
    val metrics: List<MetricDataDto>,
    @SerializedName("totalCount")
    val totalCount: Int,
)
