/*
 * Gson-mapped integration flag; a missing EAEnabled key leaves eaEnabled null, not false.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class IntegrationsDto(
    @SerializedName("EAEnabled")
    val eaEnabled: Boolean?
)
