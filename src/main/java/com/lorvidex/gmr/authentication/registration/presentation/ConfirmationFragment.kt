/*
 * Shows the registration success screen and the view model holding its consent state. Injection
 * runs first so the factory exists before the lazy viewModel delegate is read. Once the view
 * exists, the screen logs an analytics view event, turns off its options menu and swallows back
 * presses. A debounced tap on the bottom button then asks consentState to run its check.
 */
package com.lorvidex.gmr.authentication.registration.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AnalyticsEvent2
import app.auth.register.ConsentViewModel
import app.gmr.core.onboarding.di.OnboardingComponent
import app.ui.base.BaseFragment
import app.util.emitUnit
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import com.lorvidex.gmr.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.registration_confirmation_fragment.bottomButton

class ConfirmationFragment : BaseFragment(R.layout.registration_confirmation_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ConsentViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as OnboardingComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a view rebuilt after a configuration change logs the
        // event again.
        trackEvent(AnalyticsEvent2.VIEW_REGISTRATION_SUCCESSFUL)
        setHasOptionsMenu(false)

        // Consumes back presses so this screen cannot be left with the back button
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { /*no-op*/ }
        bottomButton.setDebouncedClickListener {
            viewModel.consentState.triggerCheck()
        }
    }
}
