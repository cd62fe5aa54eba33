/*
 * Top-level config response whose content Gson reads from the "_embedded" object.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class ConfigResponseDto(
    @SerializedName("_embedded")
    val responseData: ResponseEmbeddedDataDto
)
