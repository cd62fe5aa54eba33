/*
 * Shows the onboarding screen that logs a view event, passes gmrEnabled updates to a
 * GameTimeProgressConsumer and marks onboarding finished. Unlike the other progress screens, it
 * submits no step and does not navigate within onboarding. Its button starts an activity by intent
 * action and then finishes the host activity.
 */
package com.lorvidex.gmr.onboarding.progress.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AnalyticsEvent2
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import app.gmr.core.onboarding.di.OnboardingComponent
import app.onboarding.viewmodel.GameTimeProgressConsumer
import app.onboarding.viewmodel.OnboardingViewModel
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R
import javax.inject.Inject

class GameTimeProgressFragment : BaseFragment(R.layout.game_time_progress_fragment) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        getDaggerComponent<OnboardingComponent>().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_SETUP_DOME)
        viewModel.gmrEnabled.observe(viewLifecycleOwner, GameTimeProgressConsumer(this))
        // The last step marks the onboarding finished, so the next start goes to the dashboard.
        viewModel.userSettingsRepository.finish()
        this.view?.findViewById<View>(R.id.bottomButton).setDebouncedClickListener {
            trackEvent(AnalyticsEvent2.LET_S_GO)
            // Opens the dashboard inside this app and closes onboarding
            val context = requireContext()
            // setPackage limits resolution to this app's own components, so another app declaring
            // the same action cannot be picked. If nothing here matches the action, startActivity
            // throws ActivityNotFoundException.
            val intent = Intent("com.lorvidex.gmr.action.dashboard").setPackage(context.packageName)
            startActivity(intent)
            // Finishing after startActivity ends the onboarding activity, so Back from the
            // dashboard does not return to it.
            requireActivity().finish()
        }
    }
}
