/*
 * Drives the social sign-in screen with reactive streams. A provider on socialLoginTrigger sets
 * state to Loading and fetches that provider's credentials, which on success are pushed into
 * socialLoginState. Each value in socialLoginState starts a login that ends in Success, and then a
 * consent check, or in an error state. An age consent trigger pushes the latest credentials again
 * with consent set, so the login runs again. Separately, the selected country's login terms text
 * goes to tokenSubject, and every subscription is added to disposables.
 */
package app.auth.social

import app.auth.social3.SocialCredentials as SocialLoginCredentials
import app.auth.social3.SocialLoginFailure
import app.auth.social3.SocialProvider as SocialLoginType
import app.auth.social3.SocialLoginUseCase
import app.auth.social3.SocialUserLoginUseCase
import app.consent.domain.ConsentCheck
import app.country.SelectedCountryUseCase
import app.di.network.Logger
import app.gmr.user.usecase.OnboardingSession
import app.gmr.user.usecase.OnboardingStep
import app.result.Result
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.util.debounceInput
import app.util.executeAction
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxkotlin.plusAssign

class SocialLoginViewModel(
    private val getSocialLoginCredentials: SocialLoginUseCase,
    private val loginSocialUser: SocialUserLoginUseCase,
    private val getCountryConfiguration: SelectedCountryUseCase,
    userSettingsRepository: OnboardingSession,
    private val countryConsentState: ConsentCheck
) : DisposableViewModel() {

    /**
     * Provider picks from the view; each passes through debounceInput before the credential fetch.
     */
    val socialLoginTrigger = PublishSubject.create<SocialLoginType>()
    @JvmField val ageConsentTrigger = PublishSubject.create<Unit>()
    val retryTrigger = PublishSubject.create<Unit>()

    /**
     * Starts Idle so any subscriber gets a status at once; later Loading, Success or Error, or
     * Idle again after a cancelled login.
     */
    val state = BehaviorSubject.createDefault<StatusModel>(StatusModel.Idle)
    /**
     * Each emission starts a login attempt, and the consent stream reads its latest value.
     */
    val socialLoginState = BehaviorSubject.create<SocialLoginCredentials>()
    /**
     * Receives the country's login terms text.
     */
    val tokenSubject = BehaviorSubject.create<String>()

    init {
        // Sets the onboarding step to Authentication as soon as the view model is built.
        userSettingsRepository.setOnboardingStep(OnboardingStep.Authentication)
        // Failures arrive as ErrorResult values, not stream errors, so this subscription keeps
        // serving later picks; a thrown error ends it and is only logged.
        disposables.plusAssign(
            socialLoginTrigger
                .debounceInput()
                .doOnNext { state.onNext(StatusModel.Loading) }
                .flatMapSingle { getSocialLoginCredentials(it) }
                // the repository answers on an IO thread; the state drives the screen
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        when (it) {
                            is Result.ErrorResult -> handleSocialLoginError(it.error)
                            is Result.SuccessResult -> socialLoginState.onNext(it.value)
                        }
                    },
                    { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
                    { Logger.info(Logger.Category.Core, "ViewModel subscription completed") }
                )
        )
        // withLatestFrom drops consent triggers that come before any credentials exist; Google
        // keeps its token and Facebook its token and appId.
        disposables.plusAssign(
            ageConsentTrigger
                .debounceInput()
                // re-emits the latest credentials with age consent granted
                .withLatestFrom(socialLoginState, BiFunction<Unit, SocialLoginCredentials, SocialLoginCredentials> { _, credentials ->
                    when (credentials) {
                        is SocialLoginCredentials.Google -> SocialLoginCredentials.Google(credentials.token, true)
                        is SocialLoginCredentials.Facebook -> SocialLoginCredentials.Facebook(credentials.token, credentials.appId, true)
                    }
                })
                .subscribe(
                    { socialLoginState.onNext(it) },
                    { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
                    { Logger.info(Logger.Category.Core, "ViewModel subscription completed") }
                )
        )
        // With no observeOn, results here are handled on whatever thread the login Single emits
        // on.
        disposables.plusAssign(
            socialLoginState
                .flatMapSingle { loginSocialUser.executeAction(it) }
                .subscribe(
                    {
                        when (it) {
                            is Result.ErrorResult -> handleSocialLoginError(it.error)
                            is Result.SuccessResult -> {
                                state.onNext(StatusModel.Success)
                                countryConsentState.triggerCheck()
                            }
                        }
                    },
                    { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
                    { Logger.info(Logger.Category.Core, "ViewModel subscription completed") }
                )
        )
        // Publishes the login terms text once the selected country's configuration arrives; only
        // errors are logged.
        disposables.plusAssign(
            getCountryConfiguration.executeAction()
                .subscribe(
                    { tokenSubject.onNext(it!!.loginTermsAndConditionsText) },
                    { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) }
                )
        )
    }

    /**
     * Serves both the credential fetch and the login: CancelledLogin returns state to Idle so a
     * cancelled login shows no error, and any other failure becomes StatusModel.Error carrying it.
     */
    private fun handleSocialLoginError(failure: Failure) {
        timber.log.Timber.e("Error occurred during social login: " + failure)
        when (failure) {
            is SocialLoginFailure.CancelledLogin -> state.onNext(StatusModel.Idle)
            else -> state.onNext(StatusModel.Error(failure))
        }
    }
}
