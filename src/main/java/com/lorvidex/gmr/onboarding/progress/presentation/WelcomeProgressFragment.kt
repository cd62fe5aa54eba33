/*
 * Drives an onboarding screen. When its view is created, it logs a welcome view event, passes
 * gmrEnabled updates to a WelcomeProgressConsumer and submits TagPairing as the onboarding step.
 * Its bottom button logs a get-started event and navigates to the PackageContent screen.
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
import app.onboarding.viewmodel.WelcomeProgressConsumer
import app.ui.base.BaseFragment
import app.gmr.user.usecase.OnboardingStep
import com.lorvidex.gmr.R
import javax.inject.Inject

class WelcomeProgressFragment : BaseFragment(R.layout.welcome_progress_fragment) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before anything,
        // including the lazy viewModel delegate, can read it.
        getDaggerComponent<OnboardingComponent>().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_WELCOME_TO_GMR)
        viewModel.gmrEnabled.observe(viewLifecycleOwner, WelcomeProgressConsumer(this))
        viewModel.submitStep(OnboardingStep.TagPairing)

        // The listener is attached to the layout's bottomButton, found through the fragment's
        // current view. On each handled tap, tracking runs before navigation.
        this.view?.findViewById<View>(R.id.bottomButton).setDebouncedClickListener {
            trackEvent(AnalyticsEvent2.SETUP_GET_STARTED)
            navigator.navigate(OnboardingScreen.PackageContent)
        }
    }
}
