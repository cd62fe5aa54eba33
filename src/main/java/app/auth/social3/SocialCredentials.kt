/*
 * Per-provider social sign-in credentials; Facebook adds an app id, and both default ageVerified
 * to false.
 */
package app.auth.social3

sealed class SocialCredentials {
    data class Facebook(
        val token: String,
        val appId: String,
        val ageVerified: Boolean = false
    ) : SocialCredentials()

    data class Google(
        val token: String,
        val ageVerified: Boolean = false
    ) : SocialCredentials()
}
