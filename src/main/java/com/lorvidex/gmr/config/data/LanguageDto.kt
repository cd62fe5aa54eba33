/*
 * One supported language parsed by Gson: its code, its display name and a buttonIdentifier, plus
 * three optional overwrite values that stay null when the JSON leaves them out.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class LanguageDto(
        @SerializedName("languageCode")
        val languageCode: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("buttonIdentifier")
        val buttonIdentifier: String,
        @SerializedName("overwritesRendaVanPod")
        val overwritesRendaVanPod: String?,
        @SerializedName("overwritesOrganizationId")
        val overwritesOrganizationId: String?,
        @SerializedName("overwritesDeploymentId")
        val overwritesDeploymentId: String?
)
