/*
 * Gson reads three integer settings from JSON; only maximumStatsDays is nullable, so a missing or
 * null key is expected there.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class WorkoutConfigDto(
    @SerializedName("syncInterval")
    val syncInterval: Int,

    @SerializedName("maximumAtomicMetrics")
    val maximumAtomicMetrics: Int,

    @SerializedName("maximumStatsDays")
    val maximumStatsDays: Int?
)
