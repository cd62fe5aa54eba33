/*
 * Gson-mapped record of one player's invite and participation state for an event, keyed by event,
 * player, team and user-event ids, with an update timestamp and a feedback value that may be null.
 */
package com.lorvidex.gmr.teams.timeline.data.dto

import com.google.gson.annotations.SerializedName
import p8.Feedback

data class ParticipantResponseDto(
    @SerializedName("eventId")
    val eventId: String,
    @SerializedName("updatedAt")
    val updatedAt: Long,
    @SerializedName("playerId")
    val playerId: String,
    @SerializedName("feedback")
    val feedback: Feedback?,
    @SerializedName("inviteStatus")
    val inviteStatus: String,
    @SerializedName("teamId")
    val teamId: String,
    @SerializedName("userEventId")
    val userEventId: String,
    @SerializedName("participationStatus")
    val participationStatus: String
)
