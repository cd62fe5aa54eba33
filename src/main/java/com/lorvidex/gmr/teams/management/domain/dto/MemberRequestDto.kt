/*
 * Carries a status string that Gson maps to the JSON key status.
 */
package com.lorvidex.gmr.teams.management.domain.dto

import com.google.gson.annotations.SerializedName

data class MemberRequestDto(
    @SerializedName("status") val status: String
)
