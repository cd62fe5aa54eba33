/*
 * Gson parses the height and weight constraints of a user config from JSON.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class UserConfigDto(
    @SerializedName("height") val height: HeightConstraintsDto,
    @SerializedName("weight") val weight: WeightConstraintsDto
)
