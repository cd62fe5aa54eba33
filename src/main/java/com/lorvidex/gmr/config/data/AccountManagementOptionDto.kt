/*
 * Lists account-management options read from configuration JSON. Gson maps each SerializedName
 * string to its constant. An unrecognised string deserializes to null rather than failing.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

enum class AccountManagementOptionDto {
    @SerializedName("deleteAllAccounts")
    DeleteAllAccounts,

    @SerializedName("deleteGmrAccount")
    DeleteGmrAccount,

    @SerializedName("requestMyData")
    RequestMyData,

    @SerializedName("requestPortabilityData")
    RequestPortabilityData,

    @SerializedName("stateSettings")
    StateSettings,

    @SerializedName("privacyPolicy")
    PrivacyPolicy,

    @SerializedName("personalDataCcpa")
    PersonalDataCcpa,

    @SerializedName("doNotSellMyInfoCcpa")
    DoNotSellMyInfoCcpa,

    @SerializedName("deleteAccountCcpa")
    DeleteAccountCcpa,

    @SerializedName("deleteAccountGDPR")
    DeleteAccountGdpr
}
