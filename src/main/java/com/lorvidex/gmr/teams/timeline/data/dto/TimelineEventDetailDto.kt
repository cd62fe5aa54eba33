/*
 * Holds one timeline event in full as Gson reads it from JSON, and each field is bound by
 * @SerializedName to the key of the same name.
 */
package com.lorvidex.gmr.teams.timeline.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Carries every field of TimelineEventDto plus the satisfaction and intensity averages and the
 * participant list, so a detail response parses into this one type; only description and
 * trainingDetails may be null.
 */
data class TimelineEventDetailDto(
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
    @SerializedName("satisfactionAverage") val satisfactionAverage: Float,
    @SerializedName("intensityAverage") val intensityAverage: Float,
    @SerializedName("invitesAcceptedCount") val invitesAcceptedCount: Int,
    @SerializedName("invitesCount") val invitesCount: Int,
    @SerializedName("participants") val participants: List<ParticipantResponseDto>,
)
