/*
 * Gson field mapping for a preset goal set: its id, title, sequence number and GoalPresetDto
 * templates under the key "goals".
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class GoalsPresetDto(
    @SerializedName("goalsSetId")
    val goalsSetId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("sequenceNumber")
    val sequenceNumber: Int,

    @SerializedName("goals")
    val goals: List<GoalPresetDto>,
)
