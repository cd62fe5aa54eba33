/*
 * Wraps the event list that Gson reads from the JSON key data.
 */
package com.lorvidex.gmr.teams.timeline.data.dto

import com.google.gson.annotations.SerializedName

data class TimelineListResponseDto(
    @SerializedName("data") val timelineList: List<TimelineEventDto>
)
