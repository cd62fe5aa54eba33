/*
 * Gson-mapped chat settings: a chatProvider string with optional salesforce and webview sections,
 * either of which may be null.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

data class LocalChatConfigurationDto(
    @SerializedName("chatProvider")
    val chatProvider: String,
    @SerializedName("salesforce")
    val salesforce: SalesForceDto?,
    @SerializedName("webview")
    val webView: WebViewChatDto?
)
