/*
 * Shows consent text passed in navigation arguments, with confirm and decline buttons, while
 * blocking back navigation. The fragment hands itself to the Dagger component in onAttach, reads
 * its arguments lazily in onViewCreated, and passes itself to both click listeners.
 */
package com.lorvidex.gmr.authentication.consent.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import app.consent.ui.ConsentConfirmClickListener
import app.consent.ui.ConsentDeclineClickListener
import app.consent.ui.CountryConsentFragmentArgs
import app.navigation.OnboardingNavigator
import app.ui.base.BaseFragment
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import androidx.navigation.NavArgsLazy

class CountryConsentFragment : BaseFragment(R.layout.country_consent_fragment) {

    /**
     * NavArgsLazy builds the args on first read, here in onViewCreated; a fragment created without
     * an arguments Bundle fails with IllegalStateException at that point rather than at creation.
     */
    private val args: CountryConsentFragmentArgs by NavArgsLazy(CountryConsentFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as OnboardingNavigator).showCountryConsent(
                this
        )
        return super.onAttach(context)
    }

    /**
     * Each view creation registers a fresh back callback bound to viewLifecycleOwner, so earlier
     * ones are removed with their view and do not pile up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses are swallowed on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
        ) {}

        requireView().findViewById<TextView>(R.id.consentBodyText).text = args.bodyText

        requireView().findViewById<TextView>(R.id.buttonPositive).setOnClickListener(
                ConsentConfirmClickListener(this)
        )
        requireView().findViewById<TextView>(R.id.buttonNegative).setOnClickListener(
                ConsentDeclineClickListener(this)
        )
    }

    companion object {
        const val ZERO = 0
    }
}
