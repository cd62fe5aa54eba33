package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

/**
* Data model class representing Salesforce data for a country.
*/
data class SalesForceDto(
    @SerializedName("country") val country: String,
    @SerializedName("languages") val languages: List<LanguageDto>,
    @SerializedName("openingHours") val openingHours: OpeningHoursDto
)
