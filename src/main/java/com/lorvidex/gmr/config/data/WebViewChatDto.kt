/*
 * Gson maps the JSON keys "url" and "openingHours" onto this chat configuration.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class WebViewChatDto(
    @SerializedName ("url" )
    val chatUrl: String,

    @SerializedName ("openingHours" )
    val openingHours: OpeningHoursDto
)
