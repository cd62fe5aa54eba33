/*
 * Gson fills a state's code, name and options; stateName reads the JSON key untranslatedName, and
 * options read stateSettings.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class StateDto(
    @SerializedName("stateCode") val stateCode: String,
    @SerializedName("untranslatedName") val stateName: String,
    @SerializedName("stateSettings") val accountManagementOptions: List<AccountManagementOptionDto>
)
