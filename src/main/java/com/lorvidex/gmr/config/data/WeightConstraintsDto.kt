/*
 * Holds three Float weight values (minimum, maximum and default) that Gson reads from JSON keys
 * with the same names.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class WeightConstraintsDto(
    @SerializedName("minimumWeight")
    val minimumWeight: Float,
    @SerializedName("maximumWeight")
    val maximumWeight: Float,
    @SerializedName("defaultWeight")
    val defaultWeight: Float
)
