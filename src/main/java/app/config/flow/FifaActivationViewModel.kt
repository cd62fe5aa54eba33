/*
 * Turns an activation request into a link on linkSubject: if linkHandler.isAppInstalled accepts
 * the session's country code, the request passes through debounceSearch, loads the activation
 * config and builds a deep link; otherwise the loaded configuration's store link is built.
 * statusSubject starts Idle and receives config errors, but only on the deep-link path. All three
 * pipelines are subscribed in init and added to disposables, so activateFifa and refreshRequests
 * act only through them.
 */
package app.config.flow

import app.config.repo.FifaBannerController
import app.util.debounceSearch
import app.util.emitUnit
import app.country.LoadConfigUseCase
import app.di.network.Logger
import app.result.Result
import app.ui.base.DisposableViewModel
import app.util.mapRight
import app.ui.base.StatusModel
import app.profile.di.GetFifaConfigUseCase
import app.fifa.link.FifaLink
import app.fifa.link.FifaLinkHandler
import app.gmr.user.usecase.OnboardingSession
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

public class FifaActivationViewModel @Inject constructor(
    private val getFifaActivationToken: GetFifaConfigUseCase,
    private val linkHandler: FifaLinkHandler,
    val fifaRepository: FifaBannerController,
    private val getGmrConfiguration: LoadConfigUseCase,
    private val userSettingsRepository: OnboardingSession,
) : DisposableViewModel() {

    /**
     * Replays its latest value to new subscribers, so a screen that attaches late still sees Idle
     * or the last error.
     */
    val statusSubject = BehaviorSubject.createDefault<StatusModel>(StatusModel.Idle)
    /**
     * Links emitted while nobody is subscribed are lost, since a PublishSubject keeps no history.
     */
    val linkSubject = PublishSubject.create<FifaLink>()

    private val activationSubject = PublishSubject.create<Unit>()
    private val deniedSubject = PublishSubject.create<Unit>()

    init {
        // Builds the FIFA deep link from the activation config
        disposables += activationSubject
            .debounceSearch()
            .flatMapSingle { getFifaActivationToken() }
            .map { result ->
                result.mapRight { config ->
                    linkHandler.buildDeepLink(config.fifaUrlScheme, config.fifaActivationToken)
                }
            }
            .subscribe(
                { result ->
                    when (result) {
                        is Result.SuccessResult -> {
                            // Idle goes out before the link, so subscribers see any earlier error
                            // cleared before the link arrives.
                            statusSubject.onNext(StatusModel.Idle)
                            linkSubject.onNext(result.value)
                        }
                        is Result.ErrorResult -> {
                            statusSubject.onNext(StatusModel.Error(result.error))
                        }
                    }
                },
                {
                    // Reached only if the stream itself fails; the subscription then ends, and
                    // later requests on the installed path produce nothing.
                    Logger.error(
                        Logger.Category.Core,
                        "ViewModel subscription threw an error",
                        it
                    )
                },
                {
                    Logger.dispatch(
                        Logger.Category.Core,
                        "ViewModel subscription completed"
                    )
                }
            )

        // Falls back to the store link from the GMR configuration
        disposables += deniedSubject.flatMapSingle { getGmrConfiguration() }.subscribe(
            {
                // No status is pushed on this path; a failing configuration Single ends the
                // pipeline through the handler below.
                linkSubject.onNext(linkHandler.buildPlayStoreLink(it.storeLink))
            },
            {
                Logger.error(
                    Logger.Category.Core,
                    "ViewModel subscription threw an error",
                    it
                )
            },
            {
                Logger.dispatch(
                    Logger.Category.Core,
                    "ViewModel subscription completed"
                )
            }
        )
    }

    fun activateFifa() {
        // The check runs on every call, so the chosen path follows the current country code.
        if (linkHandler.isAppInstalled(userSettingsRepository.getCountryCode())) {
            activationSubject.emitUnit()
        } else {
            deniedSubject.emitUnit()
        }
    }

    /** The banner's "not now": each request hides the banner for good. */
    @JvmField val refreshRequests = PublishSubject.create<Unit>()

    /**
     * Init blocks and property initializers run in textual order, so refreshRequests already
     * exists when this block subscribes to it.
     */
    init {
        disposables += refreshRequests.subscribe { fifaRepository.dismissBanner() }
    }
}
