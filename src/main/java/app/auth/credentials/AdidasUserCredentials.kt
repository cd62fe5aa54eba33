/*
 * Holds the email and password that the login use case takes as its parameter.
 */
package app.auth.credentials

data class AdidasUserCredentials(
    @JvmField val email: String,
    @JvmField val password: String
)
