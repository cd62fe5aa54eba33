/*
 * Lets the user pick a stronger foot with a radio group during onboarding and passes it to a
 * UserProfileViewModel. Radio changes and bottom-button taps both go to that view model. Its
 * dominant-foot stream feeds FootRadioUpdater, and its status stream feeds
 * FootSelectionSaveObserver. A help icon in the options menu has its own click listener.
 */
package com.lorvidex.gmr.personalization.presentation

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AnalyticsEvent2
import app.onboarding.FieldClickAction
import app.onboarding.FootRadioUpdater
import app.onboarding.FootSelectionClickListener
import app.onboarding.FootSelectionListener
import app.onboarding.FootSelectionSaveObserver
import app.onboarding.UserProfileViewModel
import app.navigation.OnboardingNavigator
import app.ui.base.BaseFragment
import app.util.autoDisposeObservable
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import com.lorvidex.gmr.R
import javax.inject.Inject

class FootSelectionFragment : BaseFragment(R.layout.foot_selection_fragment) {

    /**
     * Must be injected before viewModel is first read, because the factory lambda below reads this
     * lateinit field only when the view model is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: UserProfileViewModel by viewModels(
        { this },
        { viewModelFactory }
    )

    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as OnboardingNavigator).showFootSelection(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help_menu, menu)
        // The listener sits on the item's action view, so taps on the help icon go to
        // FootSelectionClickListener rather than through onOptionsItemSelected.
        menu.findItem(R.id.action_help).actionView.setOnClickListener(FootSelectionClickListener(this))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(AnalyticsEvent2.VIEW_SELECT_STRONGER_FOOT)
        // Without this call onCreateOptionsMenu is never invoked and the help icon does not
        // appear.
        setHasOptionsMenu(true)
        // The group is cleared before its listener is attached, so the reset itself does not reach
        // FootSelectionListener. The checked foot is then set from the getDominantFoot
        // subscription.
        requireView().findViewById<RadioGroup>(R.id.selectFootGroup).clearCheck()
        val userViewModel = viewModel
        requireView().findViewById<RadioGroup>(R.id.selectFootGroup).setOnCheckedChangeListener(FootSelectionListener(userViewModel, this))
        requireView().findViewById<View>(R.id.bottomButton).setDebouncedClickListener(listener = FieldClickAction(userViewModel))
        // Both subscriptions are scoped to the view's lifecycle owner, because onViewCreated runs
        // again and subscribes again for each new view.
        viewModel.getDominantFoot().autoDisposeObservable(viewLifecycleOwner).subscribe(FootRadioUpdater(this))
        userViewModel.statusSubject.autoDisposeObservable(viewLifecycleOwner).subscribe(FootSelectionSaveObserver(this))
    }
}
