/*
 * Turns the result codes sent by FacebookLoginFragment into Result values and pushes them onto the
 * repository's resultSubject. The Handler passed in sets the thread onReceiveResult runs on, and
 * codes other than the three below are ignored.
 */
package app.auth.social2

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import app.auth.social3.SocialCredentials
import app.auth.social3.SocialLoginFailure
import app.result.Result
import com.facebook.AccessToken

class FacebookResultReceiver(val repository: SocialLoginRepository, handler: Handler) :
    ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        when (resultCode) {
            SUCCESS_CODE -> {
                // A success bundle must carry a non-null AccessToken under
                // LOGIN_RESULT_PARCEL_KEY, or the !! throws; its token and application id become
                // the Facebook credentials.
                val loginResult =
                    resultData!!.getParcelable<AccessToken>(LOGIN_RESULT_PARCEL_KEY)!!
                repository.resultSubject.onNext(
                    Result.SuccessResult(
                        SocialCredentials.Facebook(
                            loginResult.token,
                            loginResult.applicationId
                        )
                    )
                )
            }
            CANCEL_CODE -> repository.resultSubject.onNext(Result.ErrorResult(SocialLoginFailure.CancelledLogin))
            FAIL_CODE -> repository.resultSubject.onNext(Result.ErrorResult(SocialLoginFailure.InvalidCredentials))
        }
    }

    companion object {
        const val LOGIN_RESULT_PARCEL_KEY = "socialLoginResult"
        /**
         * These values must match what the fragment sends; cancel and fail arrive with no bundle.
         */
        const val FAIL_CODE = 2
        const val CANCEL_CODE = 1
        const val SUCCESS_CODE = 0
    }
}
