package com.lorvidex.gmr.mobilegw.data

import com.google.gson.annotations.SerializedName

/** Asks for a password-reset e-mail to this address. */
data class ResetPasswordRequestDto(
    @SerializedName("email") val email: String
)
