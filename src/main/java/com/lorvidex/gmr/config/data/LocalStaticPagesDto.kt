package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

/**
* Data model class representing local static pages in the app.
*/
data class LocalStaticPagesDto(
    @SerializedName("faqPage") val faqPage: String,
    @SerializedName("aboutPage") val aboutPage: String,
    @SerializedName("passwordForgotPage") val passwordForgotPage: String?,
    @SerializedName("privacyPage") val privacyPage: String,
    @SerializedName("termsPage") val termsPage: String,
    @SerializedName("regulatoryPage") val regulatoryPage: String,
    @SerializedName("creatorsClubPage") val creatorsClubPage: String?,
)
