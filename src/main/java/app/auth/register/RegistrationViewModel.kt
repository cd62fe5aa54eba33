/*
 * Turns password and registration input into UI streams. Each password emission fans out to a
 * validity flag and a strength hint. Each email-password pair is debounced, passed to
 * ViewStateSender, and sent through LoginRequestMapper to a Single result. ResultHandler then maps
 * that result into Error or Success on statusSubject. All three subscriptions are held in
 * disposables, and their errors and completions are only logged.
 */
package app.auth.register

import app.auth.register.domain.RegisterUserUseCase
import app.di.network.Logger
import app.result.Result
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.util.debounceSearch
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class RegistrationViewModel(
    @JvmField val registerUser: RegisterUserUseCase,
    @JvmField val passwordHintBuilder: PasswordHintBuilder) : DisposableViewModel() {

    val passwordInput: PublishSubject<String> = PublishSubject.create()
    @JvmField val registrationInput: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val isPasswordValid: PublishSubject<Boolean> = PublishSubject.create()
    val passwordHint: PublishSubject<CharSequence> = PublishSubject.create()
    /**
     * As a BehaviorSubject starting at Idle, it gives each new subscriber the latest status at
     * once.
     */
    @JvmField val statusSubject: BehaviorSubject<StatusModel> = BehaviorSubject.createDefault(StatusModel.Idle)

    /**
     * If a chain errors, including the request made inside flatMapSingle, Rx ends that
     * subscription after ErrorHandler logs it, so later inputs on that chain go unhandled.
     */
    init {
        //Validate password
        disposables.add(passwordInput
            .map(PasswordValidityMapper.INSTANCE as io.reactivex.functions.Function<String, Boolean>)
            .subscribe(SubjectForwarder(isPasswordValid), ErrorHandler, CompletionHandler))

        //Show password hint
        disposables.add(passwordInput
            .map(PasswordStrengthSpanner(this) as io.reactivex.functions.Function<String, CharSequence>)
            .subscribe(SubjectForwarder(passwordHint), ErrorHandler, CompletionHandler))

        //read start registration events
        disposables.add(registrationInput
            .debounceSearch()
            .doOnNext(ViewStateSender(this))
            .flatMapSingle(LoginRequestMapper(this) as io.reactivex.functions.Function<Pair<String, String>, io.reactivex.Single<Result<Failure, Unit>>>)
            .subscribe(ResultHandler(this), ErrorHandler, CompletionHandler))
    }

    /**
     * Takes its view model as Any and casts it back on each result. An ErrorResult publishes
     * StatusModel.Error with its failure, and a SuccessResult publishes StatusModel.Success.
     */
    class ResultHandler(private val source: Any) : Consumer<Result<Failure, Unit>> {
        override fun accept(t: Result<Failure, Unit>) =
            when (t) {
                is Result.ErrorResult -> {
                    (source as RegistrationViewModel).statusSubject.onNext(StatusModel.Error(t.error as Failure))
                    // The explicit Unit makes both branches of the when match the Unit return type
                    // of accept.
                    Unit
                }
                is Result.SuccessResult -> {
                    (source as RegistrationViewModel).statusSubject.onNext(StatusModel.Success)
                    Unit
                }
            }
    }

    /**
     * Relays each mapped value into a public subject, letting subscriptions made in init feed
     * outputs that the UI observes.
     */
    class SubjectForwarder<T>(private val target: PublishSubject<T>) : Consumer<T> {
        override fun accept(value: T) = target.onNext(value)
    }

    object CompletionHandler : Action {
        override fun run() = Logger.info(Logger.Category.Core, "ViewModel subscription completed")
    }

    object ErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) = Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
    }
}
