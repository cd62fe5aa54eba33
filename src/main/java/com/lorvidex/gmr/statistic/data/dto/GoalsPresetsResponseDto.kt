/*
 * Gson wrapper that maps the "goalsSets" array to GoalsPresetDto entries.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class GoalsPresetsResponseDto(
    @SerializedName("goalsSets")
    val goalsSets: List<GoalsPresetDto>,
)
