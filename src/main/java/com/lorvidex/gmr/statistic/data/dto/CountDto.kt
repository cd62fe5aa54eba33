/*
 * Holds one integer that Gson reads from the JSON "value" key.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class CountDto(
    @SerializedName("value")
    val value: Int
)
