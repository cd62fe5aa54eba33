package app.account.repository

/**
 * Every outcome except UnregisteredAccount and Blocked carries the email it concerns.
 */
sealed class AccountCreationResult {
    data class AlreadyRegistered(val email: String): AccountCreationResult()
    object UnregisteredAccount: AccountCreationResult()
    data class LightAccount(val email: String): AccountCreationResult()
    data class NewAccount(val email: String): AccountCreationResult()
    object Blocked: AccountCreationResult()
    data class PreconditionFailed(val email: String): AccountCreationResult()
}
