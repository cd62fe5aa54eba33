package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

/**
* Data model class representing statistics.
*/
data class StatsDto(
    @SerializedName("topBallSpeed") val topBallSpeed: Float
)
