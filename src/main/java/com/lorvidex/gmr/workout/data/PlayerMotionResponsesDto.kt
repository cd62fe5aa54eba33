/*
 * Both lists are nullable, so Gson leaves either null when its key is absent, and callers must
 * check before iterating.
 */
package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

data class PlayerMotionResponsesDto(
    @SerializedName("errors") val errors: List<PlayerMotionErrorDto>?,
    @SerializedName("processed") val processed: List<PlayerMotionResponseDto>?,
)
