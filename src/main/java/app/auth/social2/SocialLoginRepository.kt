/*
 * Starts a Facebook or Google login and exposes its outcome as a Single. login builds the matching
 * login fragment with a result receiver in its arguments, and each receiver pushes its result into
 * resultSubject on the main thread. login then chains WorkerFragmentAttacher, HostFieldMapper and
 * WorkerFragmentRemover over that fragment and emits the first result. logout signs out of both
 * providers.
 */
package app.auth.social2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.auth.social3.SocialLoginRepository as Social2LoginRepository
import app.auth.social3.SocialCredentials
import app.auth.social3.SocialProvider
import app.result.Result
import com.lorvidex.gmr.core.exception.Failure
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

// Argument key under which the login fragments receive their ResultReceiver
internal const val RESULT_RECEIVER_KEY = "resultReceiver"

class SocialLoginRepository(
    private val activty: AppCompatActivity,
    private val context: Context
) : Social2LoginRepository {

    /**
     * Fetched from the activity on first access, not at construction.
     */
    val supportFragmentManager: FragmentManager by lazy {
        activty.supportFragmentManager
    }

    /**
     * Shared by every login call; as a PublishSubject it keeps nothing, so a subscriber sees only
     * the results emitted after it subscribed.
     */
    @JvmField val resultSubject = PublishSubject.create<Result<Failure, SocialCredentials>>()

    override fun login(loginType: SocialProvider): Single<Result<Failure, SocialCredentials>> {
        val loginFragment: Fragment = when (loginType) {
            SocialProvider.Facebook -> {
                // The main-looper handler makes onReceiveResult run on the main thread.
                val resultReceiver = FacebookResultReceiver(this, Handler(Looper.getMainLooper()))
                FacebookLoginFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(RESULT_RECEIVER_KEY, resultReceiver)
                    }
                }
            }
            SocialProvider.Google -> {
                val resultReceiver = GoogleResultReceiver(this, Handler(Looper.getMainLooper()))
                GoogleLoginFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(RESULT_RECEIVER_KEY, resultReceiver)
                    }
                }
            }
        }

        // firstOrError takes the first emitted result and fails if the stream completes without
        // one, while observeOn moves delivery to the io scheduler.
        return Observable.fromCallable(WorkerFragmentAttacher(loginFragment, this))
            .flatMap(HostFieldMapper(this) as io.reactivex.functions.Function<Any, Observable<Result<Failure, SocialCredentials>>>)
            // removed once its result is in: a worker removed right after it was added never gets its activity result
            .doOnNext { WorkerFragmentRemover(this).accept(loginFragment) }
            .observeOn(Schedulers.io())
            .firstOrError()
    }

    override fun logout() {
        // Each call signs out of both providers, whichever one was used to log in.
        LoginManager.getInstance().logOut()

        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .signOut()
    }

}
