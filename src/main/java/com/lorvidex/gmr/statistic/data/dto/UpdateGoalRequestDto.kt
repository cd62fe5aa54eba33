/*
 * Gson serializes this into a JSON body with a single status string.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class UpdateGoalRequestDto(
    @SerializedName("status") val status: String
)
