/*
 * Carries a user's height, weight, birth date string, dominant foot and gender as a Gson-mapped
 * request body, with every field nullable.
 */
package com.lorvidex.gmr.user.data

import com.google.gson.annotations.SerializedName

data class UserRequestDto(
    @SerializedName("height")
    val height: Float?,
    @SerializedName("weight")
    val weight: Float?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @SerializedName("dominantFoot")
    val dominantFoot: FootDto?,
    @SerializedName("gender")
    val gender: GenderDto?
)
