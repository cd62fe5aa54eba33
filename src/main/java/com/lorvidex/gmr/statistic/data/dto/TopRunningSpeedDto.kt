/*
 * Holds the top running speed as a double read from the "value" key.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class TopRunningSpeedDto(
    @SerializedName("value")
    val value: Double
)
