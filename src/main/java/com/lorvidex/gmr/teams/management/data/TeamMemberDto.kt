/*
 * Describes one team member: player id, role and status as strings, plus the nested MemberInfoDto
 * profile.
 */
package com.lorvidex.gmr.teams.management.data

import com.google.gson.annotations.SerializedName

data class TeamMemberDto(
    @SerializedName("playerId") val playerId: String,
    @SerializedName("role") val role: String,
    @SerializedName("status") val status: String,
    @SerializedName("memberInfo") val memberInfo: MemberInfoDto
)
