/*
 * Onboarding step that plays a looping video explaining how to remove old soles, then lets the
 * user continue. The title, description and button text come from string resources. The video view
 * receives an enable-button callback and also observes the view lifecycle. A help menu item opens
 * RemoveSolesClickListener. It is enabled by setHasOptionsMenu in onViewCreated, so
 * onCreateOptionsMenu runs only after that call.
 */
package com.lorvidex.gmr.personalization.presentation

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.analytics.events.AnalyticsEvent2
import app.navigation.OnboardingNavigator
import app.onboarding.RemoveOldSolesContinueAction
import app.onboarding.RemoveOldSolesEnableButton
import app.onboarding.RemoveSolesClickListener
import app.ui.base.BaseFragment
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import com.lorvidex.gmr.R
import com.lorvidex.gmr.core.presentation.LoopVideoView

class RemoveOldSolesFragment : BaseFragment(R.layout.plain_video_fragment) {

    override fun onAttach(context: Context) {
        (getDaggerComponent() as OnboardingNavigator).showRemoveOldSoles(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help_menu, menu)
        // The click listener goes on the item's action view, so taps are handled there rather than
        // through onOptionsItemSelected.
        menu.findItem(R.id.action_help).actionView.setOnClickListener(
            RemoveSolesClickListener(this)
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.trackEvent(AnalyticsEvent2.VIEW_REMOVE_OLD_SOLES)
        this@RemoveOldSolesFragment.setHasOptionsMenu(true)
        requireView().findViewById<TextView>(R.id.title).setText(R.string.pairing_insert_your_tag_substitution_old_title)
        requireView().findViewById<TextView>(R.id.description).setText(R.string.pairing_insert_your_tag_substitution_old_bodytext)
        requireView().findViewById<Button>(R.id.bottomButton).setText(R.string.pairing_insert_your_tag_substitution_old_continue_cta)

        val playerView = requireView().findViewById<LoopVideoView>(R.id.playerView)
        appConfig
        // RemoveOldSolesEnableButton receives the fragment and is the callback that setLoop is
        // given.
        playerView.setLoop(R.raw.remove_soles, 3_000, RemoveOldSolesEnableButton(this))
        viewLifecycleOwner.lifecycle.apply {
            // LoopVideoView must be a LifecycleObserver. Registering it on the view lifecycle lets
            // it follow the view lifecycle's start, stop and destroy.
            addObserver(requireView().findViewById<LoopVideoView>(R.id.playerView))
        }

        // Debounced so that fast repeated taps on continue do not fire
        // RemoveOldSolesContinueAction more than once in a row.
        requireView().findViewById<View>(R.id.bottomButton).setDebouncedClickListener(
            listener = RemoveOldSolesContinueAction(this)
        )
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
