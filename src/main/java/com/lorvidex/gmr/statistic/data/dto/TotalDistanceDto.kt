/*
 * Gson-deserialized wrapper for a single total distance value.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class TotalDistanceDto(
    @SerializedName("value")
    val value: Double
)
