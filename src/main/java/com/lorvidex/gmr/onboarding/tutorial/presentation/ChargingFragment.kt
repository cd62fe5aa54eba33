/*
 * Shows the charging step of the onboarding tutorial: a title, body text, a looping charging clip,
 * a continue button and a help action in the toolbar. Setup is spread over lifecycle hooks:
 * onAttach passes the fragment to the onboarding component, onViewCreated fills the views and
 * turns on the options menu, and onCreateOptionsMenu wires the help action.
 */
package com.lorvidex.gmr.onboarding.tutorial.presentation

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import app.analytics.events.AnalyticsEvent2
import app.util.getDaggerComponent
import app.util.prepareVideo
import app.util.setDebouncedClickListener
import app.navigation.OnboardingNavigator
import app.onboarding.tutorial.ChargingBottomButtonEnabler
import app.onboarding.tutorial.ChargingContinueClick
import app.onboarding.tutorial.ChargingHelpClickListener
import app.ui.base.BaseFragment
import com.lorvidex.gmr.R
import kotlinx.android.synthetic.main.plain_video_fragment.*

class ChargingFragment : BaseFragment(R.layout.plain_video_fragment) {

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException if the component is not an OnboardingNavigator, and
        // the call runs before super.onAttach.
        val component = getDaggerComponent() as OnboardingNavigator
        component.showCharging(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help_menu, menu)
        // Clicks land on the item's action view, not on the menu item itself, so the help listener
        // is set on that view.
        menu.findItem(R.id.action_help).actionView.setOnClickListener(ChargingHelpClickListener(this))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_CHARGE_YOUR_TAG)
        // Without this flag the fragment never gets onCreateOptionsMenu, so the help action would
        // not appear.
        setHasOptionsMenu(true)

        title.text = getString(R.string.pairing_chargetag_title)
        description.text = getString(R.string.pairing_chargetag_bodytext)
        prepareVideo()
        // The clip, the numeric value and the enabler object are passed straight to the player's
        // loop setup.
        playerView.setLoop(R.raw.charging, 3000L, ChargingBottomButtonEnabler(this))
        // Observing the view lifecycle rather than the fragment's ties the player to this view and
        // stops observation when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(playerView)

        bottomButton.text = getString(R.string.pairing_chargetag_ready_cta)
        bottomButton.setDebouncedClickListener(listener = ChargingContinueClick(this))

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
