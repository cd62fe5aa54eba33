package com.lorvidex.gmr.oauth.data

import com.google.gson.annotations.SerializedName

/** The token endpoint's answer; expiresIn is in seconds from now. */
data class TokenDto(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("tokenType") val tokenType: String,
    @SerializedName("expiresIn") val expiresIn: Int
)
