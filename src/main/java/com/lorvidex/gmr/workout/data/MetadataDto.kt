package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key installationId maps to ralvoniaInstallationId, and sessionId and that field can be
 * reassigned.
 */
data class MetadataDto(
    @SerializedName("tagId")
    val tagId: String,
    @SerializedName("sessionId")
    var sessionId: String,
    @SerializedName("installationId")
    var ralvoniaInstallationId: String
)
