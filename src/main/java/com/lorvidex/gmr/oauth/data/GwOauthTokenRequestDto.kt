package com.lorvidex.gmr.oauth.data

import com.google.gson.annotations.SerializedName

/**
 * A token request with user name and password; social sign-in sends the provider token as the
 * password, with its own clientId and grantType. Null fields are left out of the JSON.
 */
data class GwOauthTokenRequestDto(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("clientId") val clientId: String? = null,
    @SerializedName("grantType") val grantType: String? = null
)
