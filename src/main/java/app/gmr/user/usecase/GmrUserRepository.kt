/*
 * Declares synchronous user operations, each returning a Result that holds either a Failure or a
 * value; this package's use cases call four of them from Single.fromCallable.
 */
package app.gmr.user.usecase

import app.result.Result
import com.lorvidex.gmr.core.exception.Failure

interface GmrUserRepository {
    fun getUser(): Result<Failure, User>

    fun unlinkFifa(): Result<Failure, Unit>
    fun createUser(user: UserProfileUpdate): Result<Failure, User>
    fun updateUser(user: UserProfileUpdate): Result<Failure, User>

    fun getAuthToken(): Result<Failure, String>
    fun deleteGdprData(): Result<Failure, Unit>
    fun updateUserInfo(user: User, firstName: String): Result<Failure, Unit>
}
