/*
 * Gson-mapped holder that pairs a product string with two optional FifaMobileDto entries, read
 * from the fifaMobile and fifaMobileJapan keys.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class GlobalStaticPagesDto(
    @SerializedName("product")
    val product: String,
    @SerializedName("fifaMobile")
    val fifaMobile: FifaMobileDto?,
    @SerializedName("fifaMobileJapan")
    val fifaMobileJapan: FifaMobileDto?

)
