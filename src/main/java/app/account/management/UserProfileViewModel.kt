/*
 * View model for a settings screen that turns user actions into RxJava flows over use cases and
 * exposes the results as streams. Emitting on getUserTrigger loads the user and writes
 * PersonalizationData into the store, whose dataChanges feed getPhone and isEnabled. The unlink
 * and link triggers run their use cases and report through two BehaviorSubject status relays,
 * which start at Idle, and a FifaLink relay. Every subscription is made in init and added to
 * disposables. Triggers and other relays are PublishSubjects, so values reach only observers
 * already subscribed when they fire.
 */
package app.account.management

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.session.GetUserFromJwtUseCase
import app.config.repo.UnlinkFifaUseCase
import app.country.LoadConfigUseCase
import app.di.network.Logger
import app.fifa.link.FifaLink
import app.fifa.link.FifaLinkHandler
import app.gmr.user.usecase.GetUserUseCase
import app.gmr.user.usecase.OnboardingSession
import app.gmr.user.usecase.UserFailure
import app.onboarding.ProfileValueFormatter
import app.personalization.PersonalizationData
import app.personalization.PersonalizationSource
import app.personalization.PersonalizationStore
import app.profile.di.GetFifaConfigUseCase
import app.result.Result.ErrorResult
import app.result.Result.SuccessResult
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.util.emitUnit
import app.util.executeAction
import app.util.mapRight
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class UserProfileViewModel constructor(
    private val getUser: GetUserUseCase,
    private val loadJWTUser: GetUserFromJwtUseCase,
    private val unlinkFromFifa: UnlinkFifaUseCase,
    private val getFifaActivationToken: GetFifaConfigUseCase,
    private val linkHandler: FifaLinkHandler,
    private val dataStore: PersonalizationStore,
    private val personalizationDataMapper: ProfileValueFormatter,
    private val userSettingsRepository: OnboardingSession,
    getGmrConfiguration: LoadConfigUseCase
) : DisposableViewModel(), SettingsStateSource, SettingsScreenCallbacks {

    private val unlinkTrigger = PublishSubject.create<Unit>()
    private val activationTokenTrigger = PublishSubject.create<Unit>()
    /**
     * Public so the owner can emit to start a user load; each emission runs getUser once through
     * flatMapSingle.
     */
    val getUserTrigger = PublishSubject.create<Unit>()
    /**
     * Fed once by the JWT load in init; being a PublishSubject, the email reaches only getEmail
     * subscribers present when that load completes.
     */
    private val emailRelay = PublishSubject.create<String>()

    /**
     * Unlike fifaLinkRelay, this replays its latest status to new subscribers, starting with Idle.
     */
    private val linkStatusRelay = BehaviorSubject.createDefault<StatusModel>(StatusModel.Idle)
    private val unlinkStatusRelay = BehaviorSubject.createDefault<StatusModel>(StatusModel.Idle)
    private val fifaLinkRelay = PublishSubject.create<FifaLink>()

    /**
     * Created without a default, so isEnabled's merged stream has no loading value until a load or
     * unlink starts.
     */
    private val loadingRelay = BehaviorSubject.create<Boolean>()
    private val loadingLiveData = MutableLiveData<Boolean>()

    init {
        disposables += getUserTrigger
            .doOnNext {
                loadingRelay.onNext(true)
            }
            .flatMapSingle { getUser() }
            .subscribe(
                {
                    // Network failures publish no Error status; any other failure does, and the
                    // same pass then sets Idle again at the later onNext.
                    if (it is ErrorResult && it.error !is UserFailure.NetworkFailure) {
                        linkStatusRelay.onNext(StatusModel.Error(it.error))
                    }
                    // Without a remote user the store falls back to empty local data
                    when (it) {
                        is SuccessResult -> {
                            val user = it.value
                            PersonalizationData(
                                user.gender,
                                user.dominantFoot,
                                user.height,
                                user.weight,
                                user.dateOfBirth,
                                PersonalizationSource.Remote,
                                user.pairedWithFifa
                            )
                        }
                        is ErrorResult -> {
                            // On failure the store gets all-null values marked Local and unlinked;
                            // getPhone filters out the null dominantFoot, so it emits nothing for
                            // this update.
                            PersonalizationData(null, null, null, null, null, PersonalizationSource.Local, false)
                        }
                    }.run {
                        // Runs for both branches, so any Error sent above is immediately replaced
                        // by Idle for subscribers that arrive later.
                        linkStatusRelay.onNext(StatusModel.Idle)
                        dataStore.update(this)
                    }
                },
                { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
                {
                    Logger.info(Logger.Category.Core, "ViewModel subscription completed")
                }
            )

        // Runs once at construction and supplies getEmail; a failure reports through the same
        // status relay as the user load.
        disposables += loadJWTUser
            .executeAction()
            .subscribe({
                when (it) {
                    is SuccessResult -> {
                        emailRelay.onNext(it.value.email)
                    }
                    is ErrorResult -> {
                        linkStatusRelay.onNext(StatusModel.Error(it.error))
                    }
                }
            }, { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) })

        // Sets loading true before calling the unlink use case; only the success branch sets it
        // back to false.
        disposables += unlinkTrigger
            .doOnNext {
                loadingRelay.onNext(true)
            }
            .flatMapSingle {
                unlinkFromFifa()
            }.subscribe(
                {
                    when (it) {
                        is SuccessResult -> {
                            linkStatusRelay.onNext(StatusModel.Idle)
                            loadingRelay.onNext(false)
                        }
                        is ErrorResult -> {
                            linkStatusRelay.onNext(StatusModel.Error(it.error))
                        }
                    }
                },
                { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
                {
                    Logger.info(Logger.Category.Core, "ViewModel subscription completed")
                }
            )

        disposables += activationTokenTrigger
            .flatMapSingle {
                getFifaActivationToken()
            }
            .map { result ->
                result.mapRight { config -> linkHandler.buildDeepLink(config.fifaUrlScheme, config.fifaActivationToken) }
            }.subscribe(
                {
                    when (it) {
                        is SuccessResult -> {
                            unlinkStatusRelay.onNext(StatusModel.Idle)
                            fifaLinkRelay.onNext(it.value)
                        }

                        is ErrorResult -> {
                            // Error is sent and then Idle right after it, so current observers see
                            // the failure once while the relay's stored state returns to Idle.
                            unlinkStatusRelay.onNext(StatusModel.Error(it.error))
                            unlinkStatusRelay.onNext(StatusModel.Idle)
                        }
                    }
                },
                { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
                {
                    Logger.info(Logger.Category.Core, "ViewModel subscription completed")
                }
            )

        // The loading LiveData is driven by the config's eaEnabled flag, not by loadingRelay, and
        // is set once for each config emission.
        disposables += getGmrConfiguration.executeAction()
            .map { it.eaEnabled }
            .subscribe(
                { loadingLiveData.value = it },
                { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) }
            )
    }

    /**
     * Shared by the user load, the JWT load and unlink, so any of them can change what observers
     * see here.
     */
    override fun getStatus(): Observable<StatusModel> = linkStatusRelay

    /**
     * The unlink dialog's confirm runs the unlink flow.
     */
    override fun confirmUnlink() {
        unlinkTrigger.emitUnit()
    }

    override fun isLoading(): LiveData<Boolean> = loadingLiveData

    override fun getUpdateStatus(): Observable<StatusModel> = unlinkStatusRelay

    /**
     * Emits only after a successful linkAccount, and only to observers subscribed at that moment.
     */
    override fun getCountryOption(): Observable<FifaLink> {
        return fifaLinkRelay
    }

    /**
     * Starts the activation-token flow; its outcome is reported through getUpdateStatus and
     * getCountryOption.
     */
    override fun linkAccount() {
        activationTokenTrigger.emitUnit()
    }

    override fun getPhone(): Observable<String> = dataStore.dataChanges()
        .filter { it.dominantFoot != null }
        .map {
            // The filter above guarantees dominantFoot is non-null here, so the non-null assertion
            // cannot throw.
            personalizationDataMapper.transform(it.dominantFoot!!)
        }

    override fun getEmail(): Observable<String> = emailRelay

    /**
     * Interleaves two sources, so the latest value wins. For example, a store update with
     * pairedWithFifa true emits true, and a later unlink start emits loadingRelay's true as well;
     * a null pairing flag maps to false.
     */
    override fun isEnabled(): Observable<Boolean> = Observable.merge(
        dataStore.dataChanges().map {
            it.pairedWithFifa == true
        }, loadingRelay
    )
}
