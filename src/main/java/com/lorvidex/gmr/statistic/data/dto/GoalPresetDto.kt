/*
 * Gson field mapping for a goal template: an id, a title and a target value, without GoalDto's
 * progress fields.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class GoalPresetDto(
    @SerializedName("goalId")
    val goalId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("targetValue")
    val targetValue: Double,
)
