package com.lorvidex.gmr.authentication.account.data

import com.google.gson.annotations.SerializedName

/** The account look-up: is there an account for this e-mail address? */
data class AccountVerificationRequestDto(
    @SerializedName("email") val email: String
)
