/*
 * Maps the JSON error code strings to enum constants.
 */
package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

enum class AtomicMetricsErrorCodeDto {

    @SerializedName("BAD_REQUEST")
    BadRequest,

    @SerializedName("SERVER_ERROR")
    ServerError,

    @SerializedName("UNKNOWN_ERROR")
    UnknownError;

    /**
     * True for ServerError and UnknownError; BadRequest alone returns false.
     */
    fun isProcessable() = this == ServerError || this == UnknownError
}
