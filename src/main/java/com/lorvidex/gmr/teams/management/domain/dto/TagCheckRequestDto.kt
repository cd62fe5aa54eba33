/*
 * Carries an integer total count that Gson maps to the key totalCount.
 */
package com.lorvidex.gmr.teams.management.domain.dto

import com.google.gson.annotations.SerializedName

data class TagCheckRequestDto(
    @SerializedName("totalCount") val totalCount: Int
)
