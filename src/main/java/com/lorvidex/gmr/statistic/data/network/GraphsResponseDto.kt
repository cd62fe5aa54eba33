/*
 * Gson reads the JSON "data" array into a list of GraphResponseDto items.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

data class GraphsResponseDto(
    @SerializedName("data")
    val data: List<GraphResponseDto>,
)
