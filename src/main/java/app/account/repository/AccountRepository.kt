/*
 * Declares the account operations. Each one returns a Result typed with Failure, and every method
 * except fetchAccountStatus returns Unit on success; fetchAccountStatus yields an
 * AccountCreationResult instead. Requests are keyed by email and password, social credentials, a
 * user id or an AccountDataRequest, and requestPortabilityData takes no input.
 */
package app.account.repository

import app.auth.social3.SocialCredentials
import app.result.Result
import com.lorvidex.gmr.core.exception.Failure
import java.io.IOException

interface AccountRepository {
    fun registerAccount(email: String, password: String): Result<Failure, Unit>
    fun updateProfile(credentials: SocialCredentials): Result<Failure, Unit>
    fun requestPortabilityData(): Result<Failure, Unit>
    /**
     * For Java callers this makes IOException a checked exception that they must handle.
     */
    @Throws(IOException::class)
    fun changePassword(email: String, password: String): Result<Failure, Unit>

    fun requestAccountData(request: AccountDataRequest): Result<Failure, Unit>
    fun updateAccountData(request: AccountDataRequest): Result<Failure, Unit>

    fun requestGdprData(userId: String): Result<Failure, Unit>
    fun requestGdprDeletion(userId: String): Result<Failure, Unit>
    fun fetchAccountStatus(userId: String): Result<Failure, AccountCreationResult>
}
