package app.auth.credentials

/**
 * Email and password pair passed as the login use case parameter.
 */
data class AdidasUserCredentials(
    val email: String,
    val password: String
)
