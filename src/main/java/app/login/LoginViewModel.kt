/*
 * Turns user input on the login screen into screen state through RxJava subjects. Password text
 * becomes a not-blank flag, email and password pairs go through debouncing and a login request,
 * and reset requests run the reset use case. Each chain is subscribed in init and held in
 * disposables. All three chains share LoginResultHandler, whose mode picks where a result goes, so
 * failures from login and reset both land in statusState.
 */
package app.login

import app.auth.credentials.LoginUseCase
import app.consent.domain.ConsentCheck
import app.di.network.Logger
import app.resetpassword.data.ResetPasswordUseCase
import app.result.Result
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.util.debounceInput
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxkotlin.plusAssign

class LoginViewModel(
    @JvmField val loginAdidasUser: LoginUseCase,
    private val resetPassword: ResetPasswordUseCase,
    private val countryConsentState: ConsentCheck,
) : DisposableViewModel() {

    val passwordInput = PublishSubject.create<String>()

    @JvmField val loginInput = PublishSubject.create<Pair<String, String>>()

    @JvmField val resetPasswordInput = PublishSubject.create<String>()

    val passwordValid = PublishSubject.create<Boolean>()

    val resetPasswordSuccess = PublishSubject.create<Unit>()

    /**
     * A BehaviorSubject, so an observer that subscribes late still gets the latest status at once;
     * it holds Idle until the first login or reset result.
     */
    @JvmField val statusState: BehaviorSubject<StatusModel> =
        BehaviorSubject.createDefault(StatusModel.Idle)

    init {
        // Example: "  " maps to false and "abc" maps to true.
        disposables.plusAssign(
            passwordInput
                .map { it.isNotBlank() }
                .subscribe(LoginResultHandler(mode = 0, resultTarget = passwordValid), LoginErrorHandler(), LoginSuccessHandler())
        )

        // Each pair passes LoginStateConsumer before its request starts. flatMapSingle lets
        // requests overlap, so results reach statusState in the order they finish, not the order
        // they were sent.
        disposables.plusAssign(
            loginInput
                .debounceInput()
                .doOnNext(LoginStateConsumer(this))
                .flatMapSingle(LoginCredentialsMapper(this) as io.reactivex.functions.Function<Pair<String, String>, io.reactivex.Single<Result<Failure, Unit>>>)
                .subscribe(LoginResultHandler(mode = 1, resultTarget = this), LoginErrorHandler(), LoginSuccessHandler())
        )

        // A reset that returns Result.ErrorResult keeps this chain alive, but an exception from
        // the Single ends it, and later reset input is then ignored.
        disposables.plusAssign(
            resetPasswordInput
                .flatMapSingle { resetPassword(it) }
                .subscribe(LoginResultHandler(mode = 2, resultTarget = this), LoginErrorHandler(), LoginSuccessHandler())
        )
    }

    /**
     * Mode must match resultTarget: mode 0 needs the PublishSubject<Boolean> to forward to, and
     * modes 1 and 2 need the owning LoginViewModel. A mismatch makes the cast throw, which ends
     * that chain. Any other mode drops the value.
     */
    class LoginResultHandler(private val mode: Int, private val resultTarget: Any) : Consumer<Any> {
        override fun accept(t: Any?) {
            when (mode) {
                0 -> {
                    val passwordNotBlank = t as Boolean
                    @Suppress("UNCHECKED_CAST")
                    val valid = resultTarget as PublishSubject<Boolean>
                    valid.onNext(passwordNotBlank)
                }
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val result = t as Result<Failure, Unit>
                    val localResultTarget = resultTarget as LoginViewModel
                    when (result) {
                        is Result.ErrorResult -> {
                            localResultTarget.statusState.onNext(StatusModel.Error(result.error))
                        }
                        is Result.SuccessResult -> {
                            localResultTarget.statusState.onNext(StatusModel.Success)
                            // Success is published before the consent check starts, so status
                            // observers see it first.
                            localResultTarget.countryConsentState.triggerCheck()
                        }
                    }
                }
                2 -> {
                    val localResultTarget = resultTarget as LoginViewModel
                    @Suppress("UNCHECKED_CAST")
                    val result = t as Result<Failure, Unit>

                    when (result) {
                        is Result.ErrorResult -> {
                            localResultTarget.statusState.onNext(StatusModel.Error(result.error))
                        }
                        is Result.SuccessResult -> {
                            // A successful reset leaves statusState unchanged and only signals
                            // resetPasswordSuccess.
                            localResultTarget.resetPasswordSuccess.onNext(result.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs when a chain errors, which also ends that chain; the error is only logged.
     */
    private class LoginErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Logger.error(Logger.Category.Core, msg = "ViewModel subscription threw an error", t = t)
        }
    }

    private class LoginSuccessHandler : Action {
        override fun run() {
            Logger.warn(Logger.Category.Core, msg = "ViewModel subscription completed")
        }
    }
}
