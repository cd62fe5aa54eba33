/*
 * Splits a batch result into failed and processed kicks; either list may be null.
 */
package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

data class KickResponsesDto(
    @SerializedName("errors")
    val errors: List<KickErrorDto>?,
    @SerializedName("processed")
    val processed: List<KickResponseDto>?
)
