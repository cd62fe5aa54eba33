/*
 * Gson maps one PlacementDto per statistic, each read from its own JSON key.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent or null key yields null for that statistic.
 */
data class PlacementsResponseDto(
    @SerializedName("totalDistance") val totalDistance: PlacementDto?,
    @SerializedName("topRunningSpeed") val topRunningSpeed: PlacementDto?,
    @SerializedName("topBallSpeed") val topBallSpeed: PlacementDto?,
    @SerializedName("countKicks") val countKicks: PlacementDto?,
    @SerializedName("countXplos") val countXplos: PlacementDto?,
    @SerializedName("totalDistanceXplos") val totalDistanceXplos: PlacementDto?
)
