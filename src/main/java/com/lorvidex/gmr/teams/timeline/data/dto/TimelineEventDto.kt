/*
 * Holds the summary of one timeline event in a list response, and Gson reads it from JSON through
 * the @SerializedName keys.
 */
package com.lorvidex.gmr.teams.timeline.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Leaves out the averages and participants of TimelineEventDetailDto, while invitesCount and
 * invitesAcceptedCount still give the invite totals.
 */
data class TimelineEventDto(
    @SerializedName("eventId") val eventId: String,
    @SerializedName("locationName") val locationName: String,
    @SerializedName("teamId") val teamId: String,
    @SerializedName("ownerId") val ownerId: String,
    @SerializedName("startTime") val startTime: Long,
    @SerializedName("endTime") val endTime: Long,
    @SerializedName("updatedAt") val updatedAt: Long,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("description") val description: String?,
    @SerializedName("trainingDetails") val trainingDetails: String?,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("participation") val participation: ParticipationDto,
    @SerializedName("invitesCount") val invitesCount: Int,
    @SerializedName("invitesAcceptedCount") val invitesAcceptedCount: Int,
)
