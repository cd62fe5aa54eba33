/*
 * Drives an onboarding screen. When its view is created, it logs a view event, passes gmrEnabled
 * updates to an AlmostThereProgressConsumer and submits TagTutorial as the current onboarding
 * step. Its bottom button logs a setup event and navigates to the InsertTag screen. Injection in
 * onAttach has to happen before viewModel is first used.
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
import app.onboarding.viewmodel.AlmostThereProgressConsumer
import app.onboarding.viewmodel.OnboardingViewModel
import app.ui.base.BaseFragment
import app.gmr.user.usecase.OnboardingStep
import com.lorvidex.gmr.R
import javax.inject.Inject

class AlmostThereProgressFragment : BaseFragment(R.layout.almost_there_progress_fragment) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModelFactory is read only when viewModel is first accessed. That happens in
     * onViewCreated, after onAttach has injected it; any earlier access would throw for the
     * uninitialized lateinit field.
     */
    private val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        getDaggerComponent<OnboardingComponent>().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_PAIR_GMR_TAG_COMPLETE)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not stack a second consumer.
        viewModel.gmrEnabled.observe(viewLifecycleOwner, AlmostThereProgressConsumer(this))
        viewModel.submitStep(OnboardingStep.TagTutorial)

        this.view?.findViewById<View>(R.id.bottomButton).setDebouncedClickListener {
            trackEvent(AnalyticsEvent2.SETUP_INSERT_TAG)
            navigator.navigate(OnboardingScreen.InsertTag)
        }
    }
}
