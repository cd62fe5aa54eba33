package app.account.management

import app.auth.session.GetUserFromJwtUseCase
import app.auth.session.UserFromJwt
import app.country.AccountOption
import app.country.Country
import app.country.SelectedCountryUseCase
import app.di.network.Logger
import app.result.Result
import app.ui.base.DisposableViewModel
import app.ui.base.ViewState
import app.util.executeAction
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Exposes the account options of the selected country and a value taken from the user in the
 * session token.
 */
class AccountOptionsViewModel(
    loadJWTUser: GetUserFromJwtUseCase,
    getCountryConfiguration: SelectedCountryUseCase
) : DisposableViewModel() {

    private val countryConfiguration: SelectedCountryUseCase = getCountryConfiguration

    private val loadSpecificOptionsTrigger: PublishSubject<Unit> = PublishSubject.create()

    private val status: BehaviorSubject<ViewState> = BehaviorSubject.createDefault(ViewState.IdleState)

    val countryCode: BehaviorSubject<String> = BehaviorSubject.create()

    val accountManagementOptions: BehaviorSubject<Set<AccountOption>> = BehaviorSubject.create()

    init {
        // Each trigger first sets loading state, then fetches the country configuration;
        // flatMapSingle lets fetches from quick repeated triggers overlap.
        compositeDisposable.add(
            loadSpecificOptionsTrigger
                .doOnNext { status.onNext(ViewState.LoadingState) }
                .flatMapSingle { countryConfiguration() }
                .subscribe(
                    ::handleCountryData,
                    { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
                    { Logger.debug(Logger.Category.Core, "ViewModel subscription completed") }
                )
        )

        // Runs once, when the view model is built, and is disposed together with the other
        // subscription.
        compositeDisposable.add(
            loadJWTUser.executeAction().subscribe(
                ::handleJWTLoading,
                { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) }
            )
        )
    }

    private fun handleCountryData(country: Country) {
        status.onNext(ViewState.ContentState)
        // A null options set emits nothing, so subscribers keep the last set or get none.
        country.moreAccountSettingsOptions
            ?.let { accountOptions ->
                accountManagementOptions.onNext(accountOptions)
            }
    }

    private fun handleJWTLoading(result: Result<*, *>) {
        when (result) {
            is Result.SuccessResult -> {
                // The cast assumes success always carries a UserFromJwt; another type throws
                // inside the subscriber.
                val user = result.value as UserFromJwt
                status.onNext(ViewState.ContentState)
                countryCode.onNext(user.email)
            }
            is Result.ErrorResult -> {
                val error = result.error as Failure
                status.onNext(ViewState.ErrorState(error))
            }
        }
    }
}
