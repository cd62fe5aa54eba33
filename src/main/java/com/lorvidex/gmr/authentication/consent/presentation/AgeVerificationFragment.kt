/*
 * Shows an age question with confirm and decline buttons, blocks back navigation, and fills the
 * question text from a country configuration stream. Both view models are built lazily from
 * viewModelFactory, and onAttach hands the fragment to the Dagger component first. The click
 * listeners and the question binder each receive the fragment itself, and the configuration
 * subscription lasts only as long as the fragment's view.
 */
package com.lorvidex.gmr.authentication.consent.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import app.analytics.events.AnalyticsEvent2
import app.consent.ui.AgeConfirmedClickListener
import app.consent.ui.AgeDeclinedClickListener
import app.consent.ui.AgeQuestionBinder
import app.consent.ui.CountryConsentConfig
import app.consent.ui.CountryConsentViewModel
import app.consent.ui.CountryCountToString
import app.navigation.OnboardingNavigator
import app.ui.base.BaseFragment
import app.util.autoDisposeSingle
import app.util.executeAction
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import javax.inject.Inject
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider

class AgeVerificationFragment : BaseFragment(R.layout.age_verification_fragment) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Unlike the delegated property below, this field stores the Lazy itself, so readers go
     * through ageViewModel.value; it lives in the activity's store, so the instance outlives this
     * fragment while the activity lives.
     */
    @JvmField val ageViewModel = createViewModelLazy(
            CountryConsentViewModel::class,
            { requireActivity().viewModelStore },
            { viewModelFactory }
    )

    private val countryConfigViewModel: CountryConsentConfig by createViewModelLazy(
            CountryConsentConfig::class,
            { viewModelStore },
            { viewModelFactory }
    )

    /**
     * viewModelFactory is lateinit, so it must be set before either view model lazy is first read;
     * here the earliest read is countryConfigViewModel in onViewCreated.
     */
    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as OnboardingNavigator).showAgeVerification(
                this
        )
        return super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_REGISTRATION_AGE_CONFIRMATION)
        // Back presses are swallowed on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
        ) {}

        // Each button gets a listener built from this fragment rather than a lambda, so the
        // listener classes reach the fragment's state through it.
        requireView().findViewById<TextView>(R.id.ageButtonPositive).setOnClickListener(
                AgeConfirmedClickListener(this)
        )
        requireView().findViewById<TextView>(R.id.ageButtonNegative).setOnClickListener(
                AgeDeclinedClickListener(this)
        )
        // The Single's result is mapped by CountryCountToString.instance and handed to
        // AgeQuestionBinder; autoDisposeSingle ties the subscription to the view lifecycle rather
        // than the fragment's.
        countryConfigViewModel.getCountryConfiguration
                .executeAction()
                .map(CountryCountToString.instance)
                .autoDisposeSingle(viewLifecycleOwner)
                .subscribe(AgeQuestionBinder(this))
    }

    companion object {
        const val ZERO = 0
    }
}
