/*
 * Holds one zone name with its count, read from the JSON keys "zone" and "count" by Gson.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

data class ZoneDto(
    @SerializedName("zone")
    val zone: String,
    @SerializedName("count")
    val count: Int,
)
