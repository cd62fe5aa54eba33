/*
 * Runs Google sign-in with the email scope and reports the outcome as a result code to the
 * ResultReceiver in its arguments. On a fresh creation, onCreate starts the sign-in activity under
 * request code 1337. onActivityResult reads the signed-in account from the returned intent, then
 * either reports a failure at once or fetches the account token off the main thread before
 * reporting.
 */
package app.auth.social2

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util.autoDisposeSingle
import kotlin.LazyThreadSafetyMode.NONE
import timber.log.Timber

internal class GoogleLoginFragment : Fragment() {

    /**
     * Set only in onCreate on a fresh creation and used nowhere else, so it stays unset after
     * recreation.
     */
    private lateinit var signInClient: GoogleSignInClient

    val resultReceiver: ResultReceiver by lazy(NONE) {
        requireArguments().getParcelable<ResultReceiver>(RESULT_RECEIVER_KEY) as ResultReceiver
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Checked before the request code, so a cancel is reported as a cancel whatever request
        // code it carries.
        if (resultCode == RESULT_CANCELED) {
            resultReceiver.send(GoogleResultReceiver.CANCEL_CODE, null)
        } else if (requestCode == 1337) {
            try {
                val account: GoogleSignInAccount? = GoogleSignIn
                    .getSignedInAccountFromIntent(data)
                    .getResult(ApiException::class.java)

                // Both the sign-in account and its Android account must be present, because the
                // token fetch is built from the latter.
                if (account != null && account.account != null) {
                    // The fetch runs on the io scheduler, and its result is handled on the main
                    // thread by SocialLoginResultSender, passed through autoDisposeSingle with
                    // this fragment.
                    Single.fromCallable(AccountTokenFetcher(this, account.account!!))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .autoDisposeSingle(this)
                        .subscribe(SocialLoginResultSender(this))
                } else {
                    resultReceiver.send(GoogleResultReceiver.FAIL_CODE, null)
                }


            } catch (e: ApiException) {
                Timber.d(e, "Google sign in failed")
                resultReceiver.send(GoogleResultReceiver.FAIL_CODE, null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
            signInClient = GoogleSignIn.getClient(requireActivity(), gso)

            val signInIntent = signInClient.signInIntent

            // This request code must match the 1337 checked in onActivityResult.
            startActivityForResult(signInIntent, 1337)
        }
    }

    companion object {
        const val SUCCESS_CODE = 0
    }
}
