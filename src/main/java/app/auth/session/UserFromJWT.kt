/*
 * User identity fields; only lastName may be null.
 */
package app.auth.session

data class UserFromJWT(
    val email: String,
    val aicId: String,
    val firstName: String,
    val lastName: String?
)
