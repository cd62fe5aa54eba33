/*
 * Gson field mapping for a custom goal set: its id, Long start and end dates, a title and goal
 * presets.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The presets property reads and writes the JSON key "goals", not "presets".
 */
data class CustomGoalRequestDto(
    @SerializedName("goalsSetId")
    val goalsSetId: String,
    @SerializedName("startDate")
    val startDate: Long,
    @SerializedName("endDate")
    val endDate: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("goals")
    val presets: List<GoalPresetDto>,
)
