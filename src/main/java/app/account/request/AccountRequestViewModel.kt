/*
 * Drives a two-step account data request. A requestTrigger event sets Loading, takes the latest
 * requestModel and JWT user, and runs SubmitRequestMapper. That step's success value is pushed
 * into sendRequestTrigger, which takes the latest requestModel and the user's aicId and runs
 * RequestTypeMapper. Only after this second step succeeds are the request type and Success
 * published. The JWT user is loaded once at construction, and last-name input is validated into
 * lastNameValid as it changes.
 */
package app.account.request

import app.account.repository.GdprRequestUseCase
import app.account.repository.PortabilityDataRequestUseCase
import app.account.repository.UserDataRequestUseCase
import app.account.usecase.CreateAccountUseCase
import app.account.usecase.ReadAccountUseCase
import app.account.usecase.RetrieveAccountUseCase
import app.auth.session.GetUserFromJwtUseCase
import app.auth.session.UserFromJWT
import app.di.network.Logger
import app.request.model.RequestModel
import app.result.Result
import com.lorvidex.gmr.core.exception.Failure
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.util.executeAction
import com.lorvidex.gmr.dashboard.settings.stateselection.domain.RequestType
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class AccountRequestViewModel(
    loadJWTUser: GetUserFromJwtUseCase,
    @JvmField val ccpaDeleteAccount: CreateAccountUseCase,
    @JvmField val gdprDeleteAccount: GdprRequestUseCase,
    @JvmField val ccpaRetrieveAccount: RetrieveAccountUseCase,
    @JvmField val gdprRetrieveAccount: UserDataRequestUseCase,
    @JvmField val requestPortabilityData: PortabilityDataRequestUseCase,
    @JvmField val updateLastName: ReadAccountUseCase
) : DisposableViewModel() {

    // Events
    val requestTrigger = PublishSubject.create<Unit>()
    /**
     * Emits the request's type only after both request steps have succeeded.
     */
    val requestType: PublishSubject<RequestType> = PublishSubject.create()
    val sendRequestTrigger = PublishSubject.create<Unit>()
    val lastNameInput: BehaviorSubject<String> = BehaviorSubject.create()

    // Status
    val status: BehaviorSubject<StatusModel> = BehaviorSubject.createDefault(StatusModel.Idle)
    val userFromJwt: BehaviorSubject<UserFromJWT> = BehaviorSubject.create()
    val requestModel: BehaviorSubject<RequestModel> = BehaviorSubject.create()
    /**
     * Starts false, so it reads invalid until the first lastNameInput value has been checked.
     */
    val lastNameValid: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    init {
        // Because doOnNext runs before withLatestFrom, a trigger sent before both requestModel and
        // userFromJwt hold values still sets Loading, but it is then dropped and never reaches the
        // mappers.
        this.requestTrigger
            .doOnNext {
                status.onNext(StatusModel.Loading)
            }
            .withLatestFrom(requestModel, userFromJwt)
            .flatMapSingle(SubmitRequestMapper(this) as io.reactivex.functions.Function<Triple<Unit, RequestModel, UserFromJWT>, Single<Result<Failure, Unit>>>)
            .subscribe(
                {
                    when (it) {
                        is Result.ErrorResult -> status.onNext(StatusModel.Error(it.error))
                        is Result.SuccessResult -> sendRequestTrigger.onNext(it.value)
                    }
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


        // Unlike the first step, only the user's aicId is passed on with the request model, not
        // the whole user.
        sendRequestTrigger
            .withLatestFrom(requestModel, userFromJwt) { _, requestModel, user ->
                Pair(requestModel, user.aicId)
            }
            .flatMapSingle(RequestTypeMapper(this) as io.reactivex.functions.Function<Pair<RequestModel, String>, Single<Result<Failure, Unit>>>)
            .subscribe(
                {
                    when (it) {
                        is Result.ErrorResult -> status.onNext(StatusModel.Error(it.error))
                        is Result.SuccessResult -> {
                            // The type is read from requestModel's current value, not from the
                            // combined one, so a model changed in the meantime emits its newer
                            // type.
                            requestModel.value?.type?.let { type -> requestType.onNext(type) }
                            status.onNext(StatusModel.Success)
                        }
                    }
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

        // Each input is checked with isValidLastName, and the result replaces lastNameValid.
        lastNameInput
            .map { it.isValidLastName() }
            .subscribe(
                {
                    lastNameValid.onNext(it)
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

        // Loads the JWT user once. Until this succeeds, userFromJwt is empty and both request
        // chains drop their events.
        loadJWTUser.executeAction()
            .subscribe(
                {
                    when (it) {
                        is Result.ErrorResult -> status.onNext(StatusModel.Error(it.error))
                        is Result.SuccessResult -> {
                            status.onNext(StatusModel.Success)
                            userFromJwt.onNext(it.value)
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
}
