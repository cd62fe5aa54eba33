/*
 * Builds its Single by calling the repository's login for the given provider, returning the
 * credentials-or-Failure result as is.
 */
package app.auth.social3

import app.result.Result
import app.usecase.SingleUseCase
import com.lorvidex.gmr.core.exception.Failure

class SocialLoginUseCase(
    val socialLoginRepository: SocialLoginRepository
) : SingleUseCase<SocialProvider, Result<Failure, SocialCredentials>>() {
    override fun buildSingle(param: SocialProvider) =
        socialLoginRepository.login(param)
}
