/*
 * Gson body holding an activation token and its expiry, both as raw strings.
 */
package com.lorvidex.gmr.user.data

import com.google.gson.annotations.SerializedName

data class ActivationTokenResponseDto(
    @SerializedName("activationToken") val token: String,
    @SerializedName("activationTokenExpireTime") val expireTime: String,
)
