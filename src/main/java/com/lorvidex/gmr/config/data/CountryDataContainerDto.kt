/*
 * Wraps one country, which Gson reads from the "_embedded" object.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class CountryDataContainerDto(
    @SerializedName("_embedded")
    val country: CountryDto
)
