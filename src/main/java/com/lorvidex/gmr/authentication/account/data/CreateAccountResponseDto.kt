package com.lorvidex.gmr.authentication.account.data

import com.google.gson.annotations.SerializedName

/** The new account's id and its first token; expiresIn is in seconds from now. */
data class CreateAccountResponseDto(
    @SerializedName("userId") val userId: String,
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("tokenType") val tokenType: String,
    @SerializedName("expiresIn") val expiresIn: Long
)
