/*
 * Shows the sign-up start screen: buttons for email, Facebook and Google login, a terms text with
 * links, and a help menu item. Each button gets a ProviderSelectionClickHandler with this fragment
 * and a fixed index. Age verification is observed from an activity-scoped CountryConsentViewModel.
 * Three fragment-scoped SocialLoginViewModel streams go to consumers that call back into this
 * fragment. Injection in onAttach must come before onViewCreated first reads either view model.
 */
package com.lorvidex.gmr.authentication.provider.presentation

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvidex.gmr.R
import app.analytics.events.AnalyticsEvent2
import app.auth.social.ProviderClickListener
import app.auth.social.ProviderErrorConsumer
import app.auth.social.ProviderNavigationConsumer
import app.auth.social.ProviderSelectionObserver
import app.auth.social.SocialLoginViewModel
import app.auth.social.TermsTextConsumer
import app.consent.ui.CountryConsentViewModel
import app.navigation.OnboardingNavigator
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import unnamed.ProviderSelectionClickHandler
import javax.inject.Inject
import kotlinx.android.synthetic.main.provider_selection_fragment.*

class ProviderSelectionFragment : BaseFragment(R.layout.provider_selection_fragment) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    // Scoped to this fragment, so it is rebuilt when the fragment is recreated.
    val selectionViewModel: SocialLoginViewModel by viewModels { viewModelFactory }
    // Activity-scoped, so other fragments in the same activity get the same instance and its
    // state.
    private val providerViewModel: CountryConsentViewModel by activityViewModels { viewModelFactory }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help_menu, menu)
        menu.findItem(R.id.action_help).actionView.setOnClickListener(ProviderClickListener(this))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed so Android calls onCreateOptionsMenu and the help item is added.
        setHasOptionsMenu(true)
        trackEvent(AnalyticsEvent2.VIEW_REGISTRATION_GET_STARTED)

        // Without LinkMovementMethod, links in the terms text show but do not respond to taps.
        loginTermsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()

        // The index tells the shared handler which button was tapped: 0 for email, 1 for Facebook,
        // 2 for Google.
        emailProviderButton.setDebouncedClickListener(listener = ProviderSelectionClickHandler(0, this))
        facebookProviderButton.setDebouncedClickListener(listener = ProviderSelectionClickHandler(1, this))
        googleProviderButton.setDebouncedClickListener(listener = ProviderSelectionClickHandler(2, this))

        // LiveData observed with viewLifecycleOwner stops delivering once the view is destroyed,
        // and it sends the latest value again to a new view.
        providerViewModel.ageVerificationState.observe(viewLifecycleOwner, ProviderSelectionObserver(this))

        // These streams need viewLifecycleOwner for the same reason as the LiveData above.
        selectionViewModel.state.autoDisposeObservable(viewLifecycleOwner).subscribe(ProviderErrorConsumer(this))
        selectionViewModel.retryTrigger.autoDisposeObservable(viewLifecycleOwner).subscribe(ProviderNavigationConsumer(this))
        selectionViewModel.tokenSubject.autoDisposeObservable(viewLifecycleOwner).subscribe(TermsTextConsumer(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // The Dagger component is cast to OnboardingNavigator and passed this fragment before base
    // attach runs.
    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as OnboardingNavigator).showProviderSelection(this)
        super.onAttach(context)
    }
}
