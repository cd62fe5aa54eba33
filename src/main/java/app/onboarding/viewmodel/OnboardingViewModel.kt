/*
 * Holds onboarding state for the screens. On creation it loads the configuration once, extracts
 * the GMR flag into gmrEnabled and logs load errors; submitStep stores progress in
 * OnboardingSession.
 */
package app.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import app.country.LoadConfigUseCase
import app.di.network.Logger
import app.ui.base.DisposableViewModel
import app.gmr.user.usecase.OnboardingSession
import app.gmr.user.usecase.OnboardingStep
import io.reactivex.functions.Consumer

class OnboardingViewModel(
    val userSettingsRepository: OnboardingSession,
    getGmrConfiguration: LoadConfigUseCase
) : DisposableViewModel() {

    val gmrEnabled = MutableLiveData<Boolean>()

    init {
        val gmrEnabledDisposable = getGmrConfiguration.execute(Unit)
            .map(GmrSettingsExtractor.INSTANCE)
            .subscribe(
                { gmrEnabled.value = it as Boolean },
                SubscriptionErrorHandler()
            )
        // Kept in the inherited disposables so the subscription can be released together with the
        // ViewModel.
        disposables.add(gmrEnabledDisposable)
    }

    fun submitStep(step: OnboardingStep) {
        userSettingsRepository.setOnboardingStep(step)
    }

    class SubscriptionErrorHandler<T> : Consumer<T> {
        override fun accept(t: T) {
            // Treats each delivered error as a Throwable, which is what RxJava error callbacks
            // receive.
            Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", t as Throwable)
        }
    }
}
