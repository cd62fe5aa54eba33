/*
 * Turns email text and verification requests pushed into two input subjects into UI state. Each
 * input is debounced and handled by a subscription built in init and kept in disposables. Email
 * validity goes to isLoading, while verification drives statusModel and forwards successful
 * results to accountVerificationResult.
 */
package app.auth.emailinput.presentation

import app.account.repository.AccountCreationResult as AccountVerificationResult
import app.account.availability.CheckAccountAvailability
import app.util.debounceSearch
import app.util.isValidEmailAddress
import app.di.network.Logger
import app.result.Result
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class EmailInputViewModel(
    private val accountVerification: CheckAccountAvailability
) : DisposableViewModel() {

    // Input
    val emailValidationInput = PublishSubject.create<String>()
    @JvmField val accountVerificationInput = PublishSubject.create<String>()

    // Output
    val isLoading = BehaviorSubject.createDefault(false)
    /**
     * A PublishSubject, so results emitted while nothing is subscribed are lost, whereas isLoading
     * and statusModel replay their latest value.
     */
    val accountVerificationResult = PublishSubject.create<AccountVerificationResult>()
    val statusModel = BehaviorSubject.createDefault<StatusModel>(StatusModel.Idle)

    init {
        // isLoading receives the validity flag, not a progress state: true when
        // isValidEmailAddress accepts the debounced text, otherwise false.
        val emailValidationSubscription = emailValidationInput
            .debounceSearch()
            .map { email -> email.isValidEmailAddress() }
            .subscribe({
                isLoading.onNext(it)
            }, {
                Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
            }, {
                Logger.dispatch(Logger.Category.Core, "ViewModel subscription completed")
            })
        disposables.plusAssign(emailValidationSubscription)

        // Loading is set before the throttle, so an email dropped because another passed within
        // 300 ms still sets Loading. flatMapSingle emits results as checks complete.
        val accountVerificationSubscription = accountVerificationInput
            .debounceSearch()
            .doOnNext { statusModel.onNext(StatusModel.Loading) }
            .throttleFirst(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .flatMapSingle { email -> accountVerification(email) }
            .subscribe({
                when (it) {
                    is Result.SuccessResult -> {
                        // Success is published before the value, so an observer of the result
                        // already sees statusModel at Success.
                        statusModel.onNext(StatusModel.Success)
                        accountVerificationResult.onNext(it.value)
                    }
                    is Result.ErrorResult -> statusModel.onNext(StatusModel.Error(it.error))
                }
            }, {
                Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
            }, {
                Logger.dispatch(Logger.Category.Core, "ViewModel subscription completed")
            })
        disposables.plusAssign(accountVerificationSubscription)
    }
}
