/*
 * Holds a team member's profile fields as read from JSON by Gson; every field is declared
 * nullable, so an absent key gives null.
 */
package com.lorvidex.gmr.teams.management.data

import com.google.gson.annotations.SerializedName

data class MemberInfoDto(
    @SerializedName("socialId") val socialId: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("tagId") val tagId: String?
)
