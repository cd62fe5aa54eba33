/*
 * Gson reads the JSON key "android" into storeLink, this type's only field.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class FifaMobileDto(
    @SerializedName("android")
    val storeLink: String
)
