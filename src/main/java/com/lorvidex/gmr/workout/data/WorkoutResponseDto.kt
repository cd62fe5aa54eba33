/*
 * Gson maps the workout reply: kick results, and player-motion results that are split into errors
 * and processed lists.
 */
package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

data class WorkoutResponseDto(
    @SerializedName("kicks") val kicks: KickResponsesDto,
    @SerializedName("playerMotion") val playerMotions: PlayerMotionResponsesDto,
)
