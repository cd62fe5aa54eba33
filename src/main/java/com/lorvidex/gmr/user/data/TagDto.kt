/*
 * Gson payload pairing a tag identifier with its foot, both nullable.
 */
package com.lorvidex.gmr.user.data

import com.google.gson.annotations.SerializedName

data class TagDto(
    @SerializedName("tagId") val tagId: String?,
    @SerializedName("foot") val foot: FootDto?
)
