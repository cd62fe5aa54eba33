/*
 * Welcome screen. On attach it hands itself to the startup navigator. It binds the view model's
 * message stream to a PackageButtonBinder and its updating value to a WelcomeTextObserver, both
 * tied to the view lifecycle. The kick-off button logs an event, opens the onboarding action and
 * finishes the host activity.
 */
package com.lorvidex.gmr.startup.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvidex.gmr.R
import app.startup.presentation.ConfigurationViewModel
import app.startup.presentation.PackageButtonBinder
import app.startup.presentation.WelcomeTextObserver
import app.startup.routing.StartupNavigator
import app.ui.base.BaseFragment
import app.analytics.events.AnalyticsEvent2
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import kotlinx.android.synthetic.main.welcome_fragment.*
import javax.inject.Inject

class WelcomeFragment : BaseFragment(R.layout.welcome_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ConfigurationViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (getDaggerComponent() as StartupNavigator).navigateToWelcome(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackEvent(AnalyticsEvent2.VIEW_WELCOME)

        viewModel.run {
            // messages is an Rx stream disposed with the view, while updating is observed like
            // LiveData with the same owner, so neither outlives the view.
            messages().autoDisposeObservable(viewLifecycleOwner).subscribe(PackageButtonBinder(this@WelcomeFragment))
            updating().observe(viewLifecycleOwner, WelcomeTextObserver(this@WelcomeFragment))
        }

        kickOffButton.setDebouncedClickListener {
            trackEvent(AnalyticsEvent2.WELCOME_KICK_OFF)
            // setPackage limits resolution of the implicit action to components in this app's own
            // package, so no other app can handle it.
            startActivity(Intent("com.lorvidex.gmr.action.onboarding").setPackage(requireContext().packageName))
            // Finishing the host activity removes it from the back stack, so pressing back from
            // onboarding does not return to this screen.
            requireActivity().finish()

        }

    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
