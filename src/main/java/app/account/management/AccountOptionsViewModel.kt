/*
 * Exposes account options for the selected country and the signed-in user's data as Rx subjects
 * for a screen to observe. Each emission on loadSpecificOptionsTrigger sets Loading, asks the
 * country use case for a configuration and publishes that configuration's more-settings options.
 * The JWT user is loaded only once, when the view model is built. Both flows write the same status
 * subject, so whichever finishes last sets the shown state. Both subscriptions are held in
 * disposables and stay active until the base class disposes them.
 */
package app.account.management

import app.auth.session.GetUserFromJwtUseCase
import app.auth.session.UserFromJWT
import app.country.AccountOption
import app.country.Country
import app.country.SelectedCountryUseCase
import app.di.network.Logger
import app.result.Result
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.util.executeAction
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class AccountOptionsViewModel(
    loadJWTUser: GetUserFromJwtUseCase,
    getCountryConfiguration: SelectedCountryUseCase
) : DisposableViewModel() {

    private val countryConfiguration: SelectedCountryUseCase = getCountryConfiguration

    val loadSpecificOptionsTrigger: PublishSubject<Unit> = PublishSubject.create()

    val status: BehaviorSubject<StatusModel> = BehaviorSubject.createDefault(StatusModel.Idle)

    val countryCode: BehaviorSubject<String> = BehaviorSubject.create()

    val accountManagementOptions: BehaviorSubject<Set<AccountOption>> = BehaviorSubject.create()

    init {
        // flatMapSingle runs one lookup per trigger. An error from the use case ends this chain,
        // and later triggers are then no longer handled.
        disposables.add(
            loadSpecificOptionsTrigger
                .doOnNext { status.onNext(StatusModel.Loading) }
                .flatMapSingle { countryConfiguration() }
                .subscribe(
                    ::handleCountryData,
                    { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
                    { Logger.debug(Logger.Category.Core, "ViewModel subscription completed") }
                )
        )

        disposables.add(
            loadJWTUser.executeAction().subscribe(
                ::handleJWTLoading,
                { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) }
            )
        )
    }

    private fun handleCountryData(country: Country?) {
        // Success is set even when the country or its options are null. In that case
        // accountManagementOptions keeps its last value, or stays empty if none was sent.
        status.onNext(StatusModel.Success)
        country?.moreAccountSettingsOptions
            ?.let { accountOptions ->
                accountManagementOptions.onNext(accountOptions)
            }
    }

    private fun handleJWTLoading(result: Result<*, *>) {
        when (result) {
            is Result.SuccessResult -> {
                // The cast assumes success always carries a UserFromJWT; another type throws
                // inside the subscriber.
                val user = result.value as UserFromJWT
                status.onNext(StatusModel.Success)
                countryCode.onNext(user.email)
            }
            is Result.ErrorResult -> {
                val error = result.error as Failure
                status.onNext(StatusModel.Error(error))
            }
        }
    }
}
