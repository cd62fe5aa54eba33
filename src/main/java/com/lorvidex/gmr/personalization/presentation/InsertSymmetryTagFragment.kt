/*
 * Asks the user to insert the symmetry tag, reusing the plain video layout with its own title and
 * continue text and logging a view event. The continue button moves forward to the RemoveOldSoles
 * screen. The dominant foot from UserProfileViewModel is passed to SymmetryTagConsumer for as long
 * as the view lives. The help icon in the options menu uses SymmetryTagClickListener.
 */
package com.lorvidex.gmr.personalization.presentation

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AnalyticsEvent2
import app.di.providers.OnboardingScreen
import app.navigation.OnboardingNavigator
import app.onboarding.SymmetryTagClickListener
import app.onboarding.SymmetryTagConsumer
import app.onboarding.UserProfileViewModel
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import com.lorvidex.gmr.R
import javax.inject.Inject

class InsertSymmetryTagFragment : BaseFragment(R.layout.plain_video_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: UserProfileViewModel by viewModels(
        { this },
        { viewModelFactory }
    )

    /**
     * The navigator call comes before super.onAttach, and the cast throws if the component is not
     * an OnboardingNavigator.
     */
    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as OnboardingNavigator).showInsertSymmetryTag(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help_menu, menu)
        menu.findItem(R.id.action_help).actionView.setOnClickListener(SymmetryTagClickListener(this))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_INSERT_SYMMETRY_TAG)
        // Without this flag onCreateOptionsMenu is not called and the help icon stays hidden.
        setHasOptionsMenu(true)
        // Only the title and the button text are replaced, so the description keeps whatever the
        // shared layout defines.
        requireView().findViewById<TextView>(R.id.title)
            .setText(R.string.pairing_insert_your_symmetry_tag_title)
        requireView().findViewById<Button>(R.id.bottomButton)
            .setText(R.string.pairing_insert_your_symmetry_tag_continue)

        requireView().findViewById<Button>(R.id.bottomButton)
            .setDebouncedClickListener {
                navigator.navigate(OnboardingScreen.RemoveOldSoles)
            }

        // The subscription is scoped to the view lifecycle owner, because each new view subscribes
        // again in onViewCreated.
        viewModel.getDominantFoot().autoDisposeObservable(viewLifecycleOwner)
            .subscribe(SymmetryTagConsumer(this))
    }
}
