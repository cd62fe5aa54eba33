/*
 * Gson-mapped record with the same eight JSON keys as ParticipantResponseDto, differing only in
 * field order and in declaring feedback non-nullable, so Kotlin callers read it without null
 * checks.
 */
package com.lorvidex.gmr.teams.timeline.data.dto

import com.google.gson.annotations.SerializedName
import p8.Feedback

data class ParticipationDto(
    @SerializedName("eventId")
    val eventId: String,
    @SerializedName("updatedAt")
    val updatedAt: Long,
    @SerializedName("playerId")
    val playerId: String,
    @SerializedName("inviteStatus")
    val inviteStatus: String,
    @SerializedName("teamId")
    val teamId: String,
    @SerializedName("userEventId")
    val userEventId: String,
    @SerializedName("feedback")
    val feedback: Feedback,
    @SerializedName("participationStatus")
    val participationStatus: String
)
