/*
 * Holds an error's title and detail read from JSON; either may be null.
 */
package com.lorvidex.gmr.workout.data

import com.google.gson.annotations.SerializedName

data class ErrorDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("detail")
    val detail: String?
)
