/*
 * Pairs one player id with one numeric metric value, read from JSON by Gson.
 */
package com.lorvidex.gmr.teams.management.data

import com.google.gson.annotations.SerializedName

data class MetricDto(
    @SerializedName("playerId") val playerId: String,
    @SerializedName("value") val value: Double
)
