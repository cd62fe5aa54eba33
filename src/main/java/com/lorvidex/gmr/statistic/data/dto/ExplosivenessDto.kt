/*
 * Carries the explosiveness count as a plain integer read from the JSON "count" key.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class ExplosivenessDto(
    @SerializedName("count")
    val count: Int
)
