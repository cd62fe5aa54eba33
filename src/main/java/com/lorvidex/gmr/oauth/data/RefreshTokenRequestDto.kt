package com.lorvidex.gmr.oauth.data

import com.google.gson.annotations.SerializedName

/** A token request that trades a refresh token for a new token. */
data class RefreshTokenRequestDto(
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("grantType") val grantType: String = "refresh_token"
)
