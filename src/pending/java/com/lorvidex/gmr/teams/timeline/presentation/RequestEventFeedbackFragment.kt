/*
 * Collects feedback on an event and hands it to a RequestEventViewModel. A 1–5 rating from a radio
 * group and a value from a tick seek bar are written into that view model as the user sets them.
 * Text changes and the submit button are handled by separate listener classes, which are given
 * this fragment and its binding. Message events from the view model show a snackbar, and close
 * events navigate back. Injection in onAttach must come first, because the view model is built
 * from the injected factory.
 */
package com.lorvidex.gmr.teams.timeline.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import c4.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentRequestEventFeedbackBinding
import com.google.android.material.snackbar.Snackbar
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar
import fj.findComponent
import javax.inject.Inject
import kg.onClick
import r8.RequestEventComponent
import x8.RequestEventSubmitListener
import x8.RequestEventTextWatcher
import x8.RequestEventViewModel

class RequestEventFeedbackFragment : BaseFragment(R.layout.fragment_request_event_feedback) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily on first access and reads the lateinit factory at that
     * point. It must therefore not be touched before onAttach has run the injection.
     */
    private val viewModel: RequestEventViewModel by viewModels { viewModelFactory }
    private val binding by FragmentViewBindingDelegate(FragmentRequestEventFeedbackBinding::bind, this)

    /**
     * Turns the checked button ID into a rating, so satisfied3Button gives 3. Any other ID, such
     * as -1 when the group is cleared, gives null and leaves the previously stored rating
     * unchanged.
     */
    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, selectedId ->
        val rating = when (selectedId) {
            R.id.satisfied1Button -> 1
            R.id.satisfied2Button -> 2
            R.id.satisfied3Button -> 3
            R.id.satisfied4Button -> 4
            R.id.satisfied5Button -> 5
            else -> null
        }
        rating?.let { viewModel.rating = rating }
    }

    private val seekBarListener = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) = Unit

        override fun onStartTrackingTouch(seekBar: TickSeekBar) = Unit

        // Progress is stored only when the user releases the thumb. Intermediate values during a
        // drag never reach the view model.
        override fun onStopTrackingTouch(seekBar: TickSeekBar) {
            viewModel.progress = seekBar.progress
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before anything can resolve
        // the view model.
        findComponent<RequestEventComponent>().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            filteringRateTraining.setOnSeekChangeListener(seekBarListener)
            radioGroup.setOnCheckedChangeListener(checkedChangeListener)
            backButton.setOnClickListener { navigate(RequestEventFeedbackFragmentDirections.actionBack()) }

            optionalFeedbackEditText.addTextChangedListener(
                RequestEventTextWatcher(this@RequestEventFeedbackFragment))

            submitButton onClick RequestEventSubmitListener(this@RequestEventFeedbackFragment, binding)
        }
        // Both observers are bound to the view lifecycle. They stop when the view is destroyed and
        // are registered again on the next onViewCreated, so they are never added twice.
        viewModel.messageEvent.observe(viewLifecycleOwner) {
            showMessage(it)
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            navigate(RequestEventFeedbackFragmentDirections.actionBack())
        }
    }

    private fun showMessage(@StringRes message: Int) {
        Snackbar.k(requireView(), message).m()
    }
}
