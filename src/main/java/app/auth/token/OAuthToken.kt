/*
 * Holds an OAuth token pair, its expiry and a prebuilt Bearer header.
 */
package app.auth.token

data class OAuthToken(
        val accessToken: String,
        val refreshToken: String,
        val tokenType: String,
        val expiresAt: Long
) {
    val authorizationHeader = "Bearer $accessToken"
}
