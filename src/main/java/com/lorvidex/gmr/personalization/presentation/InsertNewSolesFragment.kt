/*
 * Plays a looping instruction video for inserting new soles during onboarding, with the
 * substitution title, body and button texts. The bottom button is driven from two sides. The video
 * player gets an EnableBottomButton callback, and the view model's gmrEnabled LiveData drives
 * BottomButtonVisibilityObserver. This class sets no click action on the bottom button.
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
import app.navigation.OnboardingNavigator
import app.onboarding.BottomButtonVisibilityObserver
import app.onboarding.EnableBottomButton
import app.onboarding.InsertNewSolesClickListener
import app.onboarding.viewmodel.OnboardingViewModel
import app.ui.base.BaseFragment
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import com.lorvidex.gmr.core.presentation.LoopVideoView
import javax.inject.Inject

class InsertNewSolesFragment : BaseFragment(R.layout.plain_video_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created on first read with the injected factory. The owner lambda ties its
     * lifetime to this fragment.
     */
    private val viewModel: OnboardingViewModel by viewModels(
        { this },
        { viewModelFactory }
    )

    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as OnboardingNavigator).showInsertNewSoles(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help_menu, menu)
        menu.findItem(R.id.action_help).actionView.setOnClickListener(InsertNewSolesClickListener(this))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the help menu from onCreateOptionsMenu is not shown.
        setHasOptionsMenu(true)
        requireView().findViewById<TextView>(R.id.title)
            .setText(R.string.pairing_insert_your_tag_substitution_new_title)
        requireView().findViewById<TextView>(R.id.description)
            .setText(R.string.pairing_insert_your_tag_substitution_new_bodytext)
        requireView().findViewById<Button>(R.id.bottomButton)
            .setText(R.string.pairing_insert_your_tag_substitution_new_done_cta)
        // LoopVideoView comes from the plain video layout that this screen shares with the
        // symmetry tag screen.
        val playerView = requireView().findViewById<LoopVideoView>(R.id.playerView)
        appConfig
        playerView.setLoop(
            R.raw.insert_new_soles,
            3000L,
            EnableBottomButton(
                this
            ),
        )

        // The player is registered on the view lifecycle rather than the fragment's. It therefore
        // follows this view from creation to destruction and is not kept alive across view
        // recreation.
        viewLifecycleOwner.lifecycle.addObserver(playerView)
        // LiveData delivers gmrEnabled only while the view is at least started, and it removes the
        // observer when the view is destroyed.
        viewModel.gmrEnabled.observe(viewLifecycleOwner, BottomButtonVisibilityObserver(this))
    }
}
