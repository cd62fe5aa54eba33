/*
 * Three states of an age check: unknown, confirmed, or declined.
 */
package app.consent.domain

enum class AgeVerificationState {
    Unknown,
    Confirmed,
    Declined
}
