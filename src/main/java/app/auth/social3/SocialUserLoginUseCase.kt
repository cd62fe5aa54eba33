/*
 * Wraps the account repository's updateProfile call for social credentials in Single.fromCallable,
 * so the call runs only on subscription and any thrown exception becomes an error signal.
 */
package app.auth.social3

import app.account.repository.AccountRepository
import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Single

class SocialUserLoginUseCase(
    val accountRepository: AccountRepository
) : SingleUseCase<SocialCredentials, Result<Failure, Unit>>() {
    override fun buildSingle(param: SocialCredentials): Single<Result<Failure, Unit>> =
        Single.fromCallable {
            accountRepository.updateProfile(param)
        }

}
