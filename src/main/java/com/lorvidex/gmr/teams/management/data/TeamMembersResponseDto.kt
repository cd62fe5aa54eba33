/*
 * Top-level JSON body whose teamMembers key Gson reads into a list of TeamMemberDto.
 */
package com.lorvidex.gmr.teams.management.data

import com.google.gson.annotations.SerializedName

data class TeamMembersResponseDto(
    @SerializedName("teamMembers") val teamMembers: List<TeamMemberDto>
)
