/*
 * Gson enum for gender; the plural OTHERS maps to Other.
 */
package com.lorvidex.gmr.user.data

import com.google.gson.annotations.SerializedName

enum class GenderDto {
    @SerializedName("MALE")
    Male,

    @SerializedName("FEMALE")
    Female,

    @SerializedName("OTHERS")
    Other
}
