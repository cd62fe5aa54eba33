/*
 * Turns the result codes sent by GoogleLoginFragment into Result values and pushes them onto the
 * repository's resultSubject, on the thread of its Handler. Any other code is ignored.
 */
package app.auth.social2

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import app.auth.social3.SocialCredentials
import app.auth.social3.SocialLoginFailure
import app.result.Result

class GoogleResultReceiver(val repository: SocialLoginRepository, handler: Handler) :
    ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        when (resultCode) {
            SUCCESS_CODE -> {
                // A success bundle must hold a non-null token string under
                // LOGIN_RESULT_PARCEL_KEY, otherwise the !! throws.
                val token = resultData!!.getString(LOGIN_RESULT_PARCEL_KEY)!!
                repository.resultSubject.onNext(Result.SuccessResult(SocialCredentials.Google(token)))
            }
            CANCEL_CODE -> repository.resultSubject.onNext(Result.ErrorResult(SocialLoginFailure.CancelledLogin))

            FAIL_CODE -> repository.resultSubject.onNext(Result.ErrorResult(SocialLoginFailure.InvalidCredentials))
        }
    }

    companion object {
        const val LOGIN_RESULT_PARCEL_KEY = "socialLoginResult"
        /**
         * These must match the codes the fragment sends.
         */
        const val FAIL_CODE = 2
        const val CANCEL_CODE = 1
        const val SUCCESS_CODE = 0

    }

}
