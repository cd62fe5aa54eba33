/*
 * Wraps the leaderboard metrics with a total count; both are nullable, so an absent key gives
 * null.
 */
package com.lorvidex.gmr.teams.management.data

import com.google.gson.annotations.SerializedName

data class TeamLeaderboardResponseDto(
    @SerializedName("metrics") val metrics: MetricsDto?,
    @SerializedName("totalCount") val totalCount: Int?
)
