/*
 * Runs the account screen's actions as Rx streams. Public trigger subjects start GDPR account
 * deletion, GMR-user deletion and account-data requests, and each request's outcome is written to
 * statusHolder. The user's aicId comes from jwtHolder, which is filled once at construction, so
 * triggers that arrive before it holds a user are dropped. Both deletion flows share one
 * subscriber, whose success feeds the private logout trigger, and logout then ends in a Success
 * status. All subscriptions go into disposables.
 */
package app.account.management

import app.util.emitUnit
import app.util.executeAction
import app.auth.session.LogoutUseCase
import app.auth.session.UserFromJWT
import app.auth.session.GetUserFromJwtUseCase
import app.account.repository.GdprRequestUseCase
import app.account.repository.UserDataRequestUseCase
import app.country.SelectedCountryUseCase
import app.country.AccountOption
import app.di.network.Logger
import app.gmr.user.usecase.DeleteGmrUserUseCase
import app.result.Result
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.ui.base.StatusModel.Error as ErrorState
import app.ui.base.StatusModel.Idle
import app.ui.base.StatusModel.Loading as LoadingState
import app.ui.base.StatusModel.Success as SuccessState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class AccountManagementViewModel(
    loadJWTUser: GetUserFromJwtUseCase,
    private val retrieveAccountData: UserDataRequestUseCase,
    private val gdprDeleteAccount: GdprRequestUseCase,
    private val deleteGmrUser: DeleteGmrUserUseCase,
    private val logoutUser: LogoutUseCase,
    getCountryConfiguration: SelectedCountryUseCase,
) : DisposableViewModel() {

    /**
     * Replays the latest JWT user to new subscribers, and stays empty if loading the user fails.
     */
    val jwtHolder: BehaviorSubject<UserFromJWT> = BehaviorSubject.create()
    val accountOptionsHolder: BehaviorSubject<Set<AccountOption>> = BehaviorSubject.create()
    /**
     * Starts Idle, and each request moves it to Loading and then to Error or Success.
     */
    val statusHolder: BehaviorSubject<StatusModel> = BehaviorSubject.createDefault(Idle)
    val sendAccountDataTrigger: PublishSubject<Unit> = PublishSubject.create()
    val deleteAccountTrigger: PublishSubject<Unit> = PublishSubject.create()
    val deleteGmrTrigger: PublishSubject<Unit> = PublishSubject.create()
    private val logoutTrigger: PublishSubject<Unit> = PublishSubject.create()
    val accountDeletedTrigger: PublishSubject<Unit> = PublishSubject.create()

    init {
        // A null country emits nothing, so accountOptionsHolder keeps its previous value or stays
        // empty.
        disposables.add(
            getCountryConfiguration.executeAction()
                .subscribe(
                    Consumer { it?.let { country -> accountOptionsHolder.onNext(country.accountManagementOptions) } },
                    Consumer<Throwable> { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) }
                )
        )
        disposables.add(
            loadJWTUser.executeAction()
                .subscribe(
                    Consumer {
                        // Nothing in this class fills jwtHolder on error, so later send and delete
                        // triggers find no user and are dropped by withLatestFrom.
                        when (it) {
                            is Result.ErrorResult -> statusHolder.onNext(ErrorState(it.error))
                            is Result.SuccessResult -> {
                                statusHolder.onNext(SuccessState)
                                jwtHolder.onNext(it.value)
                            }
                        }
                    },
                    Consumer<Throwable> { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) }
                )
        )
        // Deleting the GMR user needs no id, and Loading is shown before each request. An error
        // signal from the Single, unlike an ErrorResult, ends the merged subscription, so later
        // triggers go unanswered.
        val deleteGmrFlow = deleteGmrTrigger
            .doOnNext { statusHolder.onNext(LoadingState) }
            .flatMapSingle { deleteGmrUser.execute(Unit) }
        // take(1) pins the id to the first user jwtHolder holds, and withLatestFrom drops delete
        // triggers until then. For example, a tap before the JWT load finishes does nothing and
        // shows no Loading.
        val deleteAccountFlow = deleteAccountTrigger
            .withLatestFrom(jwtHolder.take(1), BiFunction { _: Unit, user: UserFromJWT -> user.aicId })
            .doOnNext { statusHolder.onNext(LoadingState) }
            .flatMapSingle { gdprDeleteAccount.execute(it) }
        disposables.add(
            Observable.merge(deleteGmrFlow, deleteAccountFlow)
                .subscribe(
                    Consumer {
                        // On success the status is left at Loading here; the logout chain below
                        // sets Success once logout completes.
                        when (it) {
                            is Result.ErrorResult -> statusHolder.onNext(ErrorState(it.error))
                            is Result.SuccessResult ->
                                logoutTrigger.emitUnit()
                        }
                    },
                    Consumer<Throwable> { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
                    Action { Logger.log(Logger.Category.Core, "ViewModel subscription completed") }
                )
        )
        // Uses the same id lookup as account deletion. The status goes to Loading, then to Error
        // or Success, and accountDeletedTrigger is emitted only after Success is set.
        disposables.add(
            sendAccountDataTrigger
                .withLatestFrom(jwtHolder.take(1), BiFunction { _: Unit, user: UserFromJWT -> user.aicId })
                .doOnNext { statusHolder.onNext(LoadingState) }
                .flatMapSingle { userId -> retrieveAccountData(userId) }
                .subscribe(
                    Consumer {
                        when (it) {
                            is Result.ErrorResult -> statusHolder.onNext(ErrorState(it.error))
                            is Result.SuccessResult -> {
                                statusHolder.onNext(SuccessState)
                                accountDeletedTrigger.emitUnit()
                            }
                        }
                    },
                    Consumer<Throwable> { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
                    Action { Logger.log(Logger.Category.Core, "ViewModel subscription completed") }
                )
        )
        // Because of take(1), only the first successful deletion logs out, and later logout
        // triggers are ignored. A failing logout is only logged, which leaves the status at
        // Loading.
        disposables.add(
            logoutTrigger
                .take(1)
                .flatMapCompletable { logoutUser() }
                .subscribe(
                    Action { statusHolder.onNext(SuccessState) },
                    Consumer<Throwable> { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) }
                )
        )
    }

}
