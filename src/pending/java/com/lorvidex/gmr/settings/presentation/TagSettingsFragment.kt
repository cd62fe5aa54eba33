/*
 * Shows a connected tag's settings: its serial number, an LED toggle driven by a Lottie animation,
 * and buttons to the naming and tutorial screens. In onStart, four streams from the
 * activity-scoped TagSettingsViewModel are subscribed, each tied to the view lifecycle: tag state,
 * cached serial, LED state and connection state. Their handlers enable or disable the buttons and
 * play or rewind the animation. In onStop, the view model may be asked to clear a reconnection
 * job, and the LED animation is always rewound.
 */
package com.lorvidex.gmr.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.core.exception.Failure
import com.lorvidex.gmr.databinding.FragmentTagSettingsBinding
import di.AppComponent
import extensions.component
import io.reactivex.Observable
import javax.inject.Inject
import result.TagStateResult
import rx.asDisposable
import rx.asObservable
import rx.autoDisposeWith
import state.TagState
import tag.TagFailure
import ui.setThrottledClickListener
import ui.showErrorDialog
import viewmodel.TagSettingsViewModel

class TagSettingsFragment :
    BaseFragment(R.layout.fragment_tag_settings) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentTagSettingsBinding by FragmentViewBindingDelegate(TagBindingInflater, this)
    private val viewModel: TagSettingsViewModel by activityViewModels { viewModelFactory }

    /**
     * Injection fills viewModelFactory, which the activityViewModels delegate reads the first time
     * viewModel is touched, so it must run before any access to viewModel.
     */
    override fun onAttach(context: Context) {
        (component() as AppComponent).inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Each tag state holder is flattened into its flow of states. Any error in the chain
        // becomes a NotConnected result, which ends the stream but lets showTagState display the
        // not-connected text instead of failing the subscription.
        viewModel.tagStateHolder
            .flatMap { it.toFlowObservable() }
            .map { it.toTagStateResult() }
            .onErrorReturnItem(TagStateResult.Error(TagFailure.NotConnected))
            .autoDisposeWith(viewLifecycleOwner)
            .subscribe(this::showTagState)

        // Reads the cached serial once, when subscribed; a missing serial becomes an empty string,
        // which blanks the serial button.
        Observable.fromCallable { viewModel.ujtInfoCache.connectedTagSerial().orEmpty() }
            .autoDisposeWith(viewLifecycleOwner)
            .subscribe(this::showSerialNumber)

        viewModel.ledState
            .asObservable()
            .autoDisposeWith(viewLifecycleOwner)
            .subscribe(this::ledStateChanged)

        viewModel.connectionState
            .autoDisposeWith(viewLifecycleOwner)
            .subscribe(this::connectedChanged)
    }

    override fun onStop() {
        val currentDestination = navigator().navController.currentDestination
        // No clean-up while the tag insertion screen is the current destination
        if (currentDestination != null && currentDestination.id != R.id.insertRalvoniaTagFragment) {
            // A null current destination also skips this block. The work is added to the view
            // model's disposables rather than the view lifecycle, so it can finish after this
            // fragment stops; only the first holder is used, and errors go to setError.
            with(viewModel) {
                disposables.add(
                    tagStateHolder.take(1)
                        .switchMapCompletable { clearReconnectionJobIfNeeded(it) }
                        .asDisposable()
                        .subscribe({}, ::setError)
                )
            }
        }

        resetLedState()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().navigateUp() }
            settingsLedViewLayout.ledToggleButton.setThrottledClickListener {
                // Passes true only when the animation sits at progress 0, its rewound position, as
                // right after resetLedState; any other progress passes false.
                viewModel.toggleLed(settingsLedViewLayout.tagLedStateView.progress == 0f)
            }

            tagNameButton.setThrottledClickListener {
                navigator().navController.navigate(R.id.action_tag_settings_fragment_to_editGiveNameFragment)
            }
            serialNumberButton.setThrottledClickListener {
                TagUtils.copyToClipboard(requireContext(), serialNumberButton.text.toString())
            }
            tagTutorialButton.setThrottledClickListener {
                navigator().navController.navigate(R.id.action_tag_settings_fragment_to_tutorialFragment)
            }
        }
    }

    private fun connectedChanged(tagState: TagState) {
        if (tagState.isConnectedState) {
            binding.backButton.setVisibility(View.VISIBLE)
            binding.serialNumberButton.isEnabled = true
        } else {
            resetValues()
        }
    }

    /**
     * A failure takes precedence over any state; with neither a failure nor a tag state, nothing
     * on screen changes.
     */
    private fun showTagState(state: TagStateResult) {
        if (state.failure != null) {
            showFailure(state.failure)
        } else {
            state.state?.tagState?.let {
                // This enables the name and LED buttons and resets the LED animation.
                resetErrorValues(resetIcon = true)
                binding.serialNumberButton.text = it.serialNumber
            }
        }
    }

    private fun showSerialNumber(value: String) {
        binding.serialNumberButton.text = value
    }

    private fun resetValues() {
        binding.serialNumberButton.text = getString(R.string.dashboard_notconnected_bodytext)
        binding.serialNumberButton.isEnabled = false
    }

    private fun showFailure(failure: Failure) {
        with(binding) {
            tagNameButton.isEnabled = false
            settingsLedViewLayout.ledToggleButton.isEnabled = false
        }
        resetLedState()
        // Both branches leave the name and LED buttons disabled. Only NotConnected writes text,
        // and it writes onto the name button; any other failure shows the generic error dialog.
        when (failure) {
            TagFailure.NotConnected -> binding.tagNameButton.text =
                getString(R.string.dashboard_notconnected_bodytext)
            else -> this.showErrorDialog(
                message = R.string.generic_error_unknown_error_popup_bodytext
            )
        }
    }

    private fun resetErrorValues(resetIcon: Boolean = false) {
        with(binding) {
            tagNameButton.isEnabled = true
            settingsLedViewLayout.ledToggleButton.isEnabled = true
        }
        if (resetIcon) resetLedState()
    }

    private fun ledStateChanged(it: Boolean) {
        // A null connection state counts as not connected, so the LED button stays disabled until
        // a connected state has been seen.
        val clickable = viewModel.connectionState.value?.isConnectedState == true
        binding.settingsLedViewLayout.ledToggleButton.isEnabled = clickable

        with(binding.settingsLedViewLayout.tagLedStateView) {
            if (it) playAnimation()
            else cancelAnimation()
        }
    }

    /**
     * Puts the LED animation back on frame 0, so the toggle click handler reads progress 0 again.
     */
    private fun resetLedState() {
        with(binding.settingsLedViewLayout.tagLedStateView) {
            a()
            frame = 0
        }
    }
}
