/*
 * Describes one team a user belongs to, with that user's player id, role and status in it; only
 * clubId and teamName are declared nullable.
 */
package com.lorvidex.gmr.teams.management.data

import com.google.gson.annotations.SerializedName

data class UserTeamDto(
    @SerializedName("clubId") val clubId: String?,
    @SerializedName("teamId") val teamId: String,
    @SerializedName("teamName") val teamName: String?,
    @SerializedName("playerId") val playerId: String,
    @SerializedName("status") val status: String,
    @SerializedName("role") val role: String
)
