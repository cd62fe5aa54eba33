/*
 * Runs a Facebook login with the email read permission and reports the outcome as a result code to
 * the ResultReceiver in its arguments. onCreate registers a callback on the shared LoginManager
 * through a fresh callback manager, then starts the login. The activity result reaches that
 * callback through onActivityResult.
 */
package app.auth.social2

import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlin.LazyThreadSafetyMode.NONE

internal class FacebookLoginFragment : Fragment() {

    /**
     * Rebuilt in each onCreate, so it is set again after recreation before any activity result
     * arrives.
     */
    private lateinit var callbackManager: CallbackManager
    private val loginManager: LoginManager = LoginManager.getInstance()

    /**
     * Read from the arguments on first use; if the entry is missing, the cast to a non-null
     * ResultReceiver throws.
     */
    private val resultReceiver: ResultReceiver by lazy(NONE) {
        requireArguments().getParcelable<ResultReceiver>(RESULT_RECEIVER_KEY) as ResultReceiver
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginManager.logOut()
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        callbackManager = CallbackManager.Factory.create()

        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                resultReceiver.send(
                    FacebookResultReceiver.SUCCESS_CODE,
                    Bundle().apply {
                        // Only the access token is sent, and FacebookResultReceiver reads it back
                        // under the same key.
                        putParcelable(
                            FacebookResultReceiver.LOGIN_RESULT_PARCEL_KEY,
                            result.accessToken
                        )
                    }
                )
            }

            override fun onCancel() {
                resultReceiver.send(FacebookResultReceiver.CANCEL_CODE, null)
            }

            override fun onError(error: FacebookException) {
                resultReceiver.send(FacebookResultReceiver.FAIL_CODE, null)
            }

        })

        // Skipped on recreation, so a restored fragment waits for the pending result instead of
        // starting a second login.
        if (savedInstanceState == null) {
            loginManager.logInWithReadPermissions(this, listOf("email"))
        }
    }

}
