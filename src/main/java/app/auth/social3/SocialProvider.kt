/*
 * Supported social sign-in providers, matching the two SocialCredentials subtypes.
 */
package app.auth.social3

enum class SocialProvider {
    Facebook,
    Google
}
