package com.lorvidex.gmr.authentication.account.data

import com.google.gson.annotations.SerializedName

/** A new account; a null marketingOptIn is left out of the JSON. */
data class CreateAccountRequestDto(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("marketingOptIn") val marketingOptIn: Boolean?
)
