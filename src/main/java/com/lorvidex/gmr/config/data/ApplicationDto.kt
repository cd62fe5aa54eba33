/*
 * Gson reads the JSON key "minimumVersion" into minVersion, which is null when absent.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class ApplicationDto(
    @SerializedName("minimumVersion")
    val minVersion: String?
)
