package app.account.usecase

import app.result.Result
import com.lorvidex.gmr.core.exception.Failure

/** Written from its caller ([ParamCallable]): after the last name is stored, the token is renewed. */
class ConsumeAccountDataMapper(private val owner: ReadAccountUseCase) : (Unit) -> Result<Failure, Unit> {
    override fun invoke(stored: Unit): Result<Failure, Unit> =
        when (val renewed = owner.tokenManager.refreshToken()) {
            is Result.SuccessResult -> Result.SuccessResult(Unit)
            is Result.ErrorResult -> Result.ErrorResult(renewed.error)
        }
}
