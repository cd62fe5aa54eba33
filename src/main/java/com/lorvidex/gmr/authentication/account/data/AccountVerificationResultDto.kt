package com.lorvidex.gmr.authentication.account.data

import com.google.gson.annotations.SerializedName

/** The account look-up's answer; accountType is "LIGHT" for an account that has no password yet. */
data class AccountVerificationResultDto(
    @SerializedName("blocked") val blocked: Boolean?,
    @SerializedName("exists") val exists: Boolean,
    @SerializedName("accountType") val accountType: String?
)
