package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

/**
* Data model class representing opening hours.
*/
data class OpeningHoursDto(
    @SerializedName("timeZone") val timeZone: String,
    @SerializedName("entries") val entries: List<EntryDto>
)
