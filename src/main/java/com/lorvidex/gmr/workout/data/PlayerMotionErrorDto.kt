/*
 * Gson maps one failed player-motion entry: title and detail text, a typed error code, and the
 * motion payload under the JSON key data.
 */
package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

data class PlayerMotionErrorDto(
    @SerializedName("title") val title: String,
    @SerializedName("detail") val detail: String,
    @SerializedName("code") val errorCode: AtomicMetricsErrorCodeDto,
    @SerializedName("data") val data: PlayerMotionResponseDto,
)
