/*
 * Pairs a rejected kick with its title, detail and error code.
 */
package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

/**
 * The rejected kick is read from the JSON key data, not a key named after the field.
 */
data class KickErrorDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("detail")
    val detail: String,
    @SerializedName("code")
    val errorCode: AtomicMetricsErrorCodeDto,
    @SerializedName("data")
    val data: KickResponseDto
)
