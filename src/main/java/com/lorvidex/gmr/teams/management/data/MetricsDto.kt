/*
 * Groups six leaderboard measures, each a list of MetricDto entries that tie a player id to that
 * measure's value.
 */
package com.lorvidex.gmr.teams.management.data

import com.google.gson.annotations.SerializedName

/**
 * The Xplos JSON keys map to properties spelled Explos, so a property can be renamed only while
 * its SerializedName key stays the same.
 */
data class MetricsDto(
    @SerializedName("countKicks") val countKicks: List<MetricDto>,
    @SerializedName("countXplos") val countExplos: List<MetricDto>,
    @SerializedName("topBallSpeed") val topBallSpeed: List<MetricDto>,
    @SerializedName("topRunningSpeed") val topRunningSpeed: List<MetricDto>,
    @SerializedName("totalDistance") val totalDistance: List<MetricDto>,
    @SerializedName("totalDistanceXplos") val totalDistanceExplos: List<MetricDto>
)
