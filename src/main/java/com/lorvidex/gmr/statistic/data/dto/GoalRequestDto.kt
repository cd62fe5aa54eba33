/*
 * Gson field mapping that names a goal set by id and sequence number over a Long start and end
 * date.
 */
package com.lorvidex.gmr.statistic.data.dto

import com.google.gson.annotations.SerializedName

data class GoalRequestDto(
    @SerializedName("goalsSetId")
    val goalsSetId: String,
    @SerializedName("sequenceNumber")
    val sequenceNumber: Int,
    @SerializedName("startDate")
    val startDate: Long,
    @SerializedName("endDate")
    val endDate: Long
)
