/*
 * Top-level JSON body whose userTeams key Gson reads into a list of UserTeamDto.
 */
package com.lorvidex.gmr.teams.management.data

import com.google.gson.annotations.SerializedName

data class UserTeamsResponseDto(
    @SerializedName("userTeams") val userTeams: List<UserTeamDto>
)
