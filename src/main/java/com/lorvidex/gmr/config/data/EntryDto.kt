package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

/**
 * Holds a list of day numbers plus integer "from" and "to" bounds, all read directly from JSON.
 */
data class EntryDto(
    @SerializedName("days")
    val days: List<Int>,
    @SerializedName("from")
    val from: Int,
    @SerializedName("to")
    val to: Int
)
