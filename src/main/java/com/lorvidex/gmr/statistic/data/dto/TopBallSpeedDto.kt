/*
 * Holds the top ball speed as a double read from the "value" key.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class TopBallSpeedDto(
    @SerializedName("value")
    val value: Double
)
