package app.account.repository

/**
 * Every outcome except UnregisteredAccount carries the email it concerns.
 */
sealed class AccountCreationResult {
    data class AlreadyRegistered(val email: String): AccountCreationResult()
    object UnregisteredAccount: AccountCreationResult()
    data class LightAccount(val email: String): AccountCreationResult()
    data class NewAccount(val email: String): AccountCreationResult()
}
