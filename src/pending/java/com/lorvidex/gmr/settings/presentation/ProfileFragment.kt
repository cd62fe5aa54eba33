/*
 * Runs the profile screen. onAttach injects the view-model factory, the viewModels delegate builds
 * ProfileViewModel from it, and onViewCreated subscribes to the view model's streams to fill text
 * fields, switch between the link and unlink buttons, hide buttons while loading, and navigate.
 * Button clicks go only to view-model methods. The screen's next step returns through those
 * streams instead of being decided here. onResume fires the view model's resumed trigger on every
 * return to the foreground.
 */
package com.lorvidex.gmr.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentProfileBinding
import di.ActivityComponent
import injection.component
import javax.inject.Inject
import rx.bindTo
import rx.trigger
import settings.ProfileViewModel

class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set only when the email stream emits, so reading it before the first emission throws.
     */
    lateinit var email: String

    private val binding by FragmentViewBindingDelegate(FragmentProfileBinding::bind, this)

    private val viewModel by viewModels<ProfileViewModel> { viewModelFactory }

    /**
     * Injection happens before anything reads viewModel, because the viewModels factory lambda
     * reads the lateinit viewModelFactory and would throw if it were still unset.
     */
    override fun onAttach(context: Context) {
        (component() as ActivityComponent).inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not only the first, so the view model can refresh after returning
        // from pushed screens.
        viewModel.resumed.trigger()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dominantFoot
            .bindTo(viewLifecycleOwner)
            .subscribe { binding.dominantFootButton.text = it }
        viewModel.email()
            .bindTo(viewLifecycleOwner)
            .subscribe {
                email = it
                binding.emailField.text = it
            }
        viewModel.passwordEvents
            .bindTo(viewLifecycleOwner)
            .subscribe { findNavController().navigate(it) }
        viewModel.personalizationEvents
            .bindTo(viewLifecycleOwner)
            .subscribe { findNavController().navigate(it) }
        // loading is observed through observe rather than bindTo. While it is true the whole
        // buttonHolder is hidden.
        viewModel.loading
            .observe(viewLifecycleOwner) { binding.buttonHolder.isVisible = !it }
        viewModel.isLinked()
            .bindTo(viewLifecycleOwner)
            .subscribe {
                // Exactly one of the two buttons is visible: true shows only unlink, false shows
                // only link.
                binding.linkButton.isVisible = !it
                binding.unlinkButton.isVisible = it
            }
        // The relink destination is built here from the emitted tagId and imageRid, whereas
        // password and personalization events already carry their navigation target.
        viewModel.relinkRequests
            .bindTo(viewLifecycleOwner)
            .subscribe { info ->
                findNavController().navigate(
                    ProfileFragmentDirections.actionProfileToRelink(info.tagId, info.imageRid)
                )
            }

        setupViewsForClicks(viewModel)
    }

    private fun setupViewsForClicks(viewModel: ProfileViewModel, ) {
        binding.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.dominantFootButton.setOnClickListener {
            viewModel.onDominantFootClicked()
        }

        binding.passwordButton.setOnClickListener {
            viewModel.onPasswordChangeClicked()
        }

        binding.personalizationButton.setOnClickListener {
            viewModel.onPersonalizationClicked()
        }

        binding.unlinkButton.setOnClickListener {
            viewModel.onUnlinkClicked()
        }

        binding.linkButton.setOnClickListener {
            viewModel.onLinkClicked()
        }
    }
}
