/*
 * Wires three trigger subjects into Rx chains whose results are pushed to linkSubject and
 * statusSubject for the UI to observe. The deep-link trigger is debounced, then goes through
 * LinkAccountSkipHandler and LinkConfigMapper; on success it sets status to Idle and then emits
 * the link. The linkage check maps the success value's pairedWithFifa flag to Success or Idle. The
 * store trigger emits a Play Store link built from the config's storeLink. checkAppInstalled
 * publishes the install state and fires the linkage check only when the app is present. Every
 * subscription is held in the inherited disposables.
 */
package app.fifa.link

import app.country.LoadConfigUseCase
import app.di.network.Logger
import app.gmr.user.usecase.GetUserUseCase
import app.gmr.user.usecase.OnboardingSession
import app.profile.di.GetFifaConfigUseCase
import app.result.Result
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.util.debounceSearch
import app.util.emitUnit
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class FifaLinkViewModel(
    val getFifaActivationToken: GetFifaConfigUseCase,
    val linkHandler: FifaLinkHandler,
    val getGmrConfiguration: LoadConfigUseCase,
    val getUser: GetUserUseCase,
    val userSettingsRepository: OnboardingSession
) : DisposableViewModel() {
    /**
     * A PublishSubject does not replay, so a link emitted while nothing is subscribed is lost.
     */
    val linkSubject = PublishSubject.create<FifaLink>()

    val checkLinkageTrigger = PublishSubject.create<Unit>()
    val retrievePlayStoreLinkTrigger = PublishSubject.create<Unit>()

    val retrieveAppLinkageDeepLinkTrigger = PublishSubject.create<Unit>()

    /**
     * A BehaviorSubject seeded with Idle, so each new subscriber at once gets the latest status.
     */
    val statusSubject = BehaviorSubject.createDefault<StatusModel>(StatusModel.Idle)

    val installedSubject = PublishSubject.create<Boolean>()

    init {
        // Failures returned as Result.ErrorResult become StatusModel.Error and keep the chain
        // alive. An exception thrown inside the chain instead reaches the error callback, which
        // only logs it, and the subscription then ends for good.
        disposables.add(
            retrieveAppLinkageDeepLinkTrigger.debounceSearch()
                .flatMapSingle(LinkAccountSkipHandler(this))
                .map(LinkConfigMapper(this))
                .subscribe(
                    { appResult ->
                        when (appResult) {
                            is Result.ErrorResult -> statusSubject.onNext(
                                StatusModel.Error(appResult.error)
                            )
                            is Result.SuccessResult -> {
                                with(appResult) {
                                    // Status is reset to Idle before the link is emitted, so any
                                    // earlier error status is cleared by the time observers
                                    // receive the link.
                                    statusSubject.onNext(StatusModel.Idle)
                                    linkSubject.onNext(value)
                                }
                            }
                        }
                    },
                    {
                        Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                    },
                    {
                        Logger.info(Logger.Category.Core, "ViewModel subscription completed")
                    }
                )
        )

        // Unlike the deep-link trigger, this one is not debounced. flatMapSingle runs each
        // emission's Single concurrently, so overlapping checks can finish in any order.
        disposables.add(
            checkLinkageTrigger.flatMapSingle(LinkAccountActionHandler(this))
                .subscribe(
                    { appResult ->
                        when (appResult) {
                            is Result.ErrorResult -> statusSubject.onNext(
                                StatusModel.Error(appResult.error)
                            )
                            is Result.SuccessResult -> {
                                appResult.value.let {
                                    // A paired account is reported as Success, and an unpaired one
                                    // sets the status back to Idle.
                                    if (it.pairedWithFifa) {
                                        statusSubject.onNext(StatusModel.Success)
                                    } else {
                                        statusSubject.onNext(StatusModel.Idle)
                                    }
                                }
                            }
                        }
                    },
                    {
                        Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                    },
                    {
                        Logger.info(Logger.Category.Core, "ViewModel subscription completed")
                    }
                )
        )

        // This chain only emits to linkSubject and never touches statusSubject, so a failure here
        // shows no error status and just ends the subscription through the logging callback.
        disposables.add(
            retrievePlayStoreLinkTrigger.flatMapSingle(LinkAccountStateMapper(this))
                .subscribe(
                    { fifaConfig -> linkSubject.onNext(linkHandler.buildPlayStoreLink(fifaConfig.storeLink)) },
                    {
                        Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                    },
                    {
                        Logger.info(Logger.Category.Core, "ViewModel subscription completed")
                    }
                )
        )
    }

    /**
     * Checks whether the FIFA app is installed and, if it is, triggers the linkage check.
     */
    fun checkAppInstalled() {
        // The session's getCountryCode value is passed as the country code that selects which package
        // is checked.
        val installed = linkHandler.isAppInstalled(userSettingsRepository.getCountryCode())
        installedSubject.onNext(installed)
        // When the app is missing, no linkage check runs and the status stays unchanged; only
        // installedSubject reports the result.
        if (installed) checkLinkageTrigger.emitUnit()
    }
}
