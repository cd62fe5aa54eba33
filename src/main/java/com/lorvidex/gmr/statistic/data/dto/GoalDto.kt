/*
 * Gson field mapping for one goal, with Double target and current values and a completed flag.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

/**
 * completed is its own field, and nothing here derives it from currentValue and targetValue.
 */
data class GoalDto(
    @SerializedName("goalId")
    val goalId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("targetValue")
    val targetValue: Double,
    @SerializedName("currentValue")
    val currentValue: Double,
    @SerializedName("completed")
    val completed: Boolean,
)
