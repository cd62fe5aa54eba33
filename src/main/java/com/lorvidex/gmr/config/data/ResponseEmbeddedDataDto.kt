/*
 * Gson maps an embedded config response into this: per-country containers plus one set of global
 * static pages and settings.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class ResponseEmbeddedDataDto(
    @SerializedName("countries") val countries: List<CountryDataContainerDto>,
    @SerializedName("globalStaticPages") val globalStaticPages: GlobalStaticPagesDto,
    @SerializedName("globalStaticConfiguration") val globalStaticConfiguration: GlobalStaticConfigurationDto
)
