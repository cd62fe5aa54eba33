/*
 * Gson enum mapping the uppercase LEFT and RIGHT values to feet.
 */
package com.lorvidex.gmr.user.data

import com.google.gson.annotations.SerializedName

enum class FootDto {
    @SerializedName("LEFT")
    Left,

    @SerializedName("RIGHT")
    Right,
}
