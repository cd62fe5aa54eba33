package com.lorvidex.gmr.mobilegw.data

import com.google.gson.annotations.SerializedName

/** The signed-in account's new last name. */
data class LastNameRequestDto(
    @SerializedName("lastName") val lastName: String
)
