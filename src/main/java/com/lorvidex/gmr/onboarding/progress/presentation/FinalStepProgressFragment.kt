/*
 * Drives an onboarding screen that logs a view event and submits its linking step through
 * OnboardingViewModel when its view is created. Unlike the other progress screens, it observes no
 * LiveData. Its bottom button logs a connect event and navigates to the account-linking screen.
 */
package com.lorvidex.gmr.onboarding.progress.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AnalyticsEvent2
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import app.gmr.core.onboarding.di.OnboardingComponent
import app.di.providers.OnboardingScreen
import app.onboarding.viewmodel.OnboardingViewModel
import app.ui.base.BaseFragment
import app.gmr.user.usecase.OnboardingStep
import com.lorvidex.gmr.R
import javax.inject.Inject

class FinalStepProgressFragment : BaseFragment(R.layout.final_step_progress_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Dagger fills viewModelFactory here, before super.onAttach, so the lazy viewModel
        // delegate has its factory by the time onViewCreated first reads it.
        getDaggerComponent<OnboardingComponent>().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_LAST_STEP)

        // The step is submitted every time the view is created, including when it is recreated
        // after navigating back.
        viewModel.submitStep(OnboardingStep.FifaLinking)
        this.view?.findViewById<View>(R.id.bottomButton).setDebouncedClickListener {
            trackEvent(AnalyticsEvent2.CONNECT_ADIDAS_X_EA)
            navigator.navigate(OnboardingScreen.LinkFifaAccount)
        }
    }
}
