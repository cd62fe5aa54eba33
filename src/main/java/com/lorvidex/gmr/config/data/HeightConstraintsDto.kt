/*
 * Gson-mapped height bounds; nothing here checks that defaultHeight lies between minimumHeight and
 * maximumHeight.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class HeightConstraintsDto(
    @SerializedName("minimumHeight")
    val minimumHeight: Float,
    @SerializedName("maximumHeight")
    val maximumHeight: Float,
    @SerializedName("defaultHeight")
    val defaultHeight: Float
)
