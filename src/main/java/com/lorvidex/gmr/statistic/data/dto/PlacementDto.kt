/*
 * Gson fills both doubles from the JSON keys value and betterThanOthers.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class PlacementDto(
    @SerializedName("value") val value: Double,
    @SerializedName("betterThanOthers") val betterThanOthers: Double
)
