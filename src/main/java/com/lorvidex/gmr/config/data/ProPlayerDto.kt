package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

/**
* Data model class representing a professional player.
*/
data class ProPlayerDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("stats") val stats: StatsDto
)
