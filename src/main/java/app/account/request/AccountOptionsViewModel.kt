/*
 * Loads account management options for a state code and tracks loading status. Codes sent through
 * submitStateCode enter loadStateSpecificOptions, set status to Loading, and are resolved by the
 * country use case. On success, status becomes Success and the state's options are published.
 * Separately, the JWT user is loaded once at construction and its email is published to
 * selectedState. Both subscriptions write to the same status subject, so their updates interleave
 * in arrival order.
 */
package app.account.request

import app.auth.session.GetUserFromJwtUseCase
import app.country.AccountOption
import app.country.CountryByCodeUseCase
import app.di.network.Logger
import app.result.Result
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.util.executeAction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class AccountOptionsViewModel(
    loadJWTUser: GetUserFromJwtUseCase,
    private val stateConfiguration: CountryByCodeUseCase
) : DisposableViewModel() {

    // Events
    val loadStateSpecificOptions = PublishSubject.create<String>()

    // Status
    val status: BehaviorSubject<StatusModel> = BehaviorSubject.createDefault(StatusModel.Idle)
    /**
     * Filled from the JWT user's email field, not from a submitted state code.
     */
    val selectedState: BehaviorSubject<String> = BehaviorSubject.create()
    val options: BehaviorSubject<Set<AccountOption>> = BehaviorSubject.create()

    init {
        this.loadStateSpecificOptions
            .doOnNext {
                // Loading is set before the lookup starts, so observers see it even if the use
                // case later fails.
                status.onNext(StatusModel.Loading)
            }
            //  Handle state code string inputs by passing them to the state use case repository object.
            .flatMapSingle { stateCode -> stateConfiguration.executeAction(stateCode) }
            .subscribe(
                {
                    status.onNext(StatusModel.Success)
                    // If the use case yields null, status still becomes Success, but options keeps
                    // its previous set.
                    it?.let { state -> options.onNext(state.accountManagementOptions) }
                },
                {
                    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                },
                {
                    Logger.dispatch(Logger.Category.Core, "ViewModel subscription completed")
                }
            )
            // Attach events to View Model's disposables
            .addTo(disposables)

        // Runs once at construction; an error result sets an error status and leaves selectedState
        // empty.
        loadJWTUser.executeAction()
            .subscribe(
                {
                    when (it) {
                        is Result.ErrorResult -> status.onNext(StatusModel.Error(it.error))
                        is Result.SuccessResult -> {
                            status.onNext(StatusModel.Success)
                            selectedState.onNext(it.value.email)
                        }
                    }
                },
                {
                    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                }
            )
            // Attach events to View Model's disposables
            .addTo(disposables)
    }

    /**
     * Entry point for the view: each call starts one lookup through the loadStateSpecificOptions
     * chain.
     */
    fun submitStateCode(stateCode: String) {
        loadStateSpecificOptions.onNext(stateCode)
    }
}
