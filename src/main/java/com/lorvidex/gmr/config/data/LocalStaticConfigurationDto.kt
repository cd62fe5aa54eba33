/*
 * Gson-mapped static configuration for one country code: minimum age, flag, supported languages,
 * account option lists, consent and login terms text, and a FIFA Mobile scheme string.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

/**
 * The accountSettings and moreAccountSettings keys map to properties with other names. Gson does
 * not enforce Kotlin non-null types, so a missing key can still give null.
 */
data class LocalStaticConfigurationDto(
        @SerializedName("countryCode")
        val countryCode: String,
        @SerializedName("minimumAge")
        val minimumAge: Int,
        @SerializedName("flag")
        val flag: String,
        @SerializedName("supportedLanguages")
        val supportedLanguages: List<String>,
        @SerializedName("accountSettings")
        val accountManagementOptions: List<AccountManagementOptionDto>,
        @SerializedName("moreAccountSettings")
        val moreAccountSettingsOptions: List<AccountManagementOptionDto>?,
        @SerializedName("states")
        val states: List<StateDataContainerDto>?,
        @SerializedName("consent")
        val consent: String?,
        @SerializedName("loginTermsAndConditions")
        val loginTermsAndConditions: String,
        @SerializedName("fifaMobileScheme")
        val fifaMobileScheme: String,
        @SerializedName("isCreatorsClub")
        val isCreatorsClub: Boolean?
)
