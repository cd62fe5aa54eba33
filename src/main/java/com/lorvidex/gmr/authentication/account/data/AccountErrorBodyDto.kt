package com.lorvidex.gmr.authentication.account.data

import com.google.gson.annotations.SerializedName

/**
 * The error body of an account request; the code is absent when the body carries none.
 */
data class AccountErrorBodyDto(
    @SerializedName("code")
    val code: Int?
)
