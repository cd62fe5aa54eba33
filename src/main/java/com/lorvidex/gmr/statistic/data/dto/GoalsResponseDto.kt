/*
 * Gson wrapper for "goalsSets" with GoalsDto elements, the same key as the preset wrapper.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class GoalsResponseDto(
    @SerializedName("goalsSets")
    val goalsSets: List<GoalsDto>,
)
