/*
 * Says whether consent is required and, if so, carries the consent text.
 */
package app.consent.domain

sealed class ConsentStatus {
    object NotRequiredConsent : ConsentStatus()
    data class RequiredConsent(@JvmField var consentText: String) : ConsentStatus()
}
