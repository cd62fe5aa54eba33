/*
 * Shows the tag pairing screen from the dashboard, built on the shared pairing base screen with an
 * OK button. Both outcomes leave the screen: the primary action goes back and a confirmed tag
 * navigates up.
 */
package com.lorvidex.gmr.personalization.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import app.components.DashboardFragmentRouter
import app.onboarding.PairingBaseFragment
import app.ui.base.navigation.screen.BackScreen
import app.util.getDaggerComponent
import com.lorvidex.gmr.R

class DashboardTagTutorialFragment : PairingBaseFragment() {

    /**
     * The router call runs before super.onAttach so it acts on this fragment ahead of the base
     * attach logic. The cast throws if the component is not a DashboardFragmentRouter.
     */
    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as DashboardFragmentRouter).showDashboardTagTutorial(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pairing layout is shared with the onboarding Ralvonia step, and this dashboard
        // tutorial hides its title.
        requireView().findViewById<View>(R.id.title).visibility = View.GONE
    }

    override fun onPrimaryAction() = navigator.navigate(BackScreen)

    override fun onTagConfirmed() = navigator.navigateUp()

    override fun getButtonTextRes() =
        R.string.generic_action_ok_cta
}
