/*
 * Gson field mapping for a goal set with progress, where userGoalsSetId sits beside the shared
 * goalsSetId, next to a status string, dates, a sequence number and nested GoalDto entries.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

/**
 * completedGoalsCount is read as given and is not computed from the completed flags in goals.
 */
data class GoalsDto(
    @SerializedName("userGoalsSetId")
    val userGoalsSetId: String,
    @SerializedName("goalsSetId")
    val goalsSetId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("startDate")
    val startDate: Long,
    @SerializedName("endDate")
    val endDate: Long,
    @SerializedName("sequenceNumber")
    val sequenceNumber: Int,
    @SerializedName("completedGoalsCount")
    val completedGoalsCount: Int,
    @SerializedName("goals")
    val goals: List<GoalDto>,
)
