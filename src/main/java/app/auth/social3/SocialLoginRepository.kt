package app.auth.social3

import com.lorvidex.gmr.core.exception.Failure
import app.result.Result
import io.reactivex.Single

/**
 * Signs in with a provider, yielding credentials or a Failure as a Single, and signs out.
 */
interface SocialLoginRepository {
    fun login(provider: SocialProvider): Single<Result<Failure, SocialCredentials>>
    fun logout()
}
