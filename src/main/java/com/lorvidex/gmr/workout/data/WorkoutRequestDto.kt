/*
 * Gson serializes this as one workout request body of metadata, kicks and player motions; metaInfo
 * is a var, so it can be replaced after construction.
 */
package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

data class WorkoutRequestDto(
    @SerializedName("metaInformation") var metaInfo: MetadataDto,
    @SerializedName("kicks") val kicks: List<KickDto>,
    @SerializedName("playerMotion") val playerMotions: List<PlayerMotionDto>,
)
