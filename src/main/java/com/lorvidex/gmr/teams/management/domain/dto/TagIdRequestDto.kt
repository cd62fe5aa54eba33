/*
 * Wraps a single tag id string that Gson maps to the JSON key tagId.
 */
package com.lorvidex.gmr.teams.management.domain.dto

import com.google.gson.annotations.SerializedName

data class TagIdRequestDto(
    @SerializedName("tagId") val tagId: String
)
