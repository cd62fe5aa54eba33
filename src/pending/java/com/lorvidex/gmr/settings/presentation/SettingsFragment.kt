/*
 * Shows the settings screen and attaches a click listener to each of the eleven buttons it binds.
 * onAttach injects dependencies, the view model is built lazily from the injected factory, and
 * onViewCreated wires the buttons once the view exists. Four shared listener classes serve two or
 * three buttons each, and an index tells those buttons apart.
 */
package com.lorvidex.gmr.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import databinding.FragmentSettingsBinding
import di.AppComponent
import extensions.appComponent
import javax.inject.Inject
import settings.FaqTagAccountsClickListener
import settings.LogoutSocialAboutClickListener
import settings.ProfileCcClickListener
import settings.SendLogsUnitsFirmwareClickListener
import settings.SettingsViewModel

class SettingsFragment : BaseFragment(R.layout.fragment_settings) {

    /**
     * Set by inject in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentViewBindingDelegate(FragmentSettingsBinding::bind, this)
    /**
     * The factory lambda runs only when viewModel is first read, so injection in onAttach must
     * already have happened by then.
     */
    val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (appComponent() as AppComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument selects which action the shared listener runs.
        with(binding) {
            // Each index follows the button's place in its listener class name: logout,
            // socialProfile and about take 0, 1 and 2 of LogoutSocialAboutClickListener, and cc
            // takes 1 in ProfileCcClickListener after profile at 0.
            logoutButton.setOnClickListener(LogoutSocialAboutClickListener(this@SettingsFragment, 0))
            sendLogsButton.setOnClickListener(SendLogsUnitsFirmwareClickListener(this@SettingsFragment, 0))
            profileButton.setOnClickListener(ProfileCcClickListener(this@SettingsFragment, 0))
            socialProfileButton.setOnClickListener(LogoutSocialAboutClickListener(this@SettingsFragment, 1))
            tagButton.setOnClickListener(FaqTagAccountsClickListener(this@SettingsFragment, 1))
            unitsButton.setOnClickListener(SendLogsUnitsFirmwareClickListener(this@SettingsFragment, 1))
            ccButton.setOnClickListener(ProfileCcClickListener(this@SettingsFragment, 1))
            aboutButton.setOnClickListener(LogoutSocialAboutClickListener(this@SettingsFragment, 2))
            accountsButton.setOnClickListener(FaqTagAccountsClickListener(this@SettingsFragment, 2))
            firmwareButton.setOnClickListener(SendLogsUnitsFirmwareClickListener(this@SettingsFragment, 2))
        }
        // Set outside the with block, where this already refers to the fragment; faq takes index 0
        // of FaqTagAccountsClickListener, with tag at 1 and accounts at 2.
        binding.faqButton.setOnClickListener(FaqTagAccountsClickListener(this, 0))
    }
}
