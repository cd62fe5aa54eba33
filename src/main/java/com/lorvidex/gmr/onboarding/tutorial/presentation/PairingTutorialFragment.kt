/*
 * Shows the pairing step of onboarding: a looping pairing clip, text, a help action and a button
 * whose click is handled by a permission click object. The fragment extends a Bluetooth permission
 * base and registers a ready listener there. When that listener fires, the fragment logs an event
 * and navigates to the search screen. The listener is added in onViewCreated and removed in
 * onDestroyView, so it is registered only while a view exists.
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
import app.di.providers.OnboardingScreen
import app.onboarding.tutorial.BluetoothPermissionFragment
import app.onboarding.tutorial.PairingBottomButtonEnabler
import app.onboarding.tutorial.PairingHelpClickListener
import app.onboarding.tutorial.PairingPermissionClick
import com.lorvidex.gmr.R
import kotlinx.android.synthetic.main.plain_video_fragment.*

class PairingTutorialFragment : BluetoothPermissionFragment(R.layout.plain_video_fragment) {

    // One instance per fragment, so removing it in onDestroyView removes exactly the object that
    // onViewCreated added.
    val listener = PairingEnabledListener()

    // Declared inner so it can reach the fragment's trackEvent and navigator.
    inner class PairingEnabledListener : BluetoothPermissionFragment.BluetoothReadyListener {
        override fun onBluetoothReady() {
            trackEvent(AnalyticsEvent2.ENABLE_PAIRING_CONTINUE)
            navigator.navigate(OnboardingScreen.Search)
        }
    }

    override fun onAttach(context: Context) {
        val component = getDaggerComponent() as OnboardingNavigator
        component.showPairingTutorial(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help_menu, menu)
        menu.findItem(R.id.action_help).actionView.setOnClickListener(PairingHelpClickListener(this))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        // Removed before the base teardown, so a ready callback cannot navigate after this view is
        // gone, and a recreated view registers it again.
        readyListeners.remove(listener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_ENABLE_PAIRING)
        setHasOptionsMenu(true)

        title.text = getString(R.string.pairing_enablepairing_title)
        description.text = getString(R.string.pairing_enablepairing_bodytext)
        prepareVideo()
        playerView.setLoop(R.raw.pairing_mode, 3000L, PairingBottomButtonEnabler(this))
        viewLifecycleOwner.lifecycle.addObserver(playerView)

        bottomButton.text = getString(R.string.pairing_enablepairing_continue_cta)
        bottomButton.setDebouncedClickListener(listener = PairingPermissionClick(this))

        // Registered last, after the views and the button are set up.
        readyListeners.add(listener)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
