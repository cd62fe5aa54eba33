/*
 * Groups a country's static configuration, static pages and chat configuration. Gson fills fields
 * by reflection, so an absent key leaves a field null despite its non-null Kotlin type.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class CountryDto(
    @SerializedName("localStaticConfiguration")
    val localStaticConfiguration: LocalStaticConfigurationDto,
    @SerializedName("localStaticPages")
    val localStaticPages: LocalStaticPagesDto,
    @SerializedName("localChatConfiguration")
    val localChatConfiguration: LocalChatConfigurationDto
)
