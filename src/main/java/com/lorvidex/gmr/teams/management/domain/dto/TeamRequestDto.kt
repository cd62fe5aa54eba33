/*
 * Holds a team name string that Gson reads and writes under teamName.
 */
package com.lorvidex.gmr.teams.management.domain.dto

import com.google.gson.annotations.SerializedName

data class TeamRequestDto(@SerializedName("teamName") val teamName: String)
