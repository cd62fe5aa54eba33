/*
 * Shows the package content step of onboarding, with a help action in the toolbar and a button
 * that moves on to the charge tutorial. onAttach passes the fragment to the onboarding component
 * before the base attach. onViewCreated logs the screen view and enables the menu so that
 * onCreateOptionsMenu is called.
 */
package com.lorvidex.gmr.onboarding.tutorial.presentation

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import app.analytics.events.AnalyticsEvent2
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import app.navigation.OnboardingNavigator
import app.di.providers.OnboardingScreen
import app.onboarding.tutorial.PackageContentHelpClickListener
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R
import kotlinx.android.synthetic.main.package_content_fragment.*

class PackageContentFragment : BaseFragment(R.layout.package_content_fragment) {

    override fun onAttach(context: Context) {
        val component = getDaggerComponent() as OnboardingNavigator
        component.showPackageContent(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help_menu, menu)
        // As on the other tutorial screens, the listener goes on the help item's action view,
        // which receives the taps.
        menu.findItem(R.id.action_help).actionView.setOnClickListener(PackageContentHelpClickListener(this))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_YOUR_GMR)
        setHasOptionsMenu(true)
        // On each debounced tap the continue event is logged first, then the navigator opens the
        // charge tutorial.
        bottomButton.setDebouncedClickListener(listener = {
            trackEvent(AnalyticsEvent2.YOUR_GMR_CONTINUE)
            navigator.navigate(OnboardingScreen.ChargeTutorial)
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
