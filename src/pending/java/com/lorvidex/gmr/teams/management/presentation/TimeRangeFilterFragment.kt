/*
 * Provides a bottom sheet for choosing a time range for the leaderboard filter. All state lives in
 * a LeaderboardFilterViewModel shared across the activity. rangeState switches the sheet between
 * loading, content, empty and error, and fills a horizontal list of entries and a tick slider.
 * When the user releases the slider, its position is mapped to a range and stored in
 * selectedRange, and updateRangeState() is called. Reset moves the slider back to zero, and
 * confirm calls applyRefresh(). The binding exists only between onCreateView and onDestroyView, so
 * callbacks that may fire later reach it through safe calls.
 */
package com.lorvidex.gmr.teams.management.presentation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import a0.SeekParams
import a5.SpacingItemDecoration
import a5.TimeRangeAdapter
import b8.BottomSheetShowListener
import b8.LeaderboardFilterViewModel
import b8.TimeRangeItemClickListener
import com.lorvidex.gmr.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.warkiz.tickseekbar.TickSeekBar
import d4.DateFormatter
import fj.findComponent
import j5.FragmentTimeRangeFilterBinding
import kg.setOnSingleClickListener
import m6.DismissHandler
import ok.OnSeekChangeListener
import u7.FragmentComponent
import w4.SelectedRange
import javax.inject.Inject

class TimeRangeFilterFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The slider position that the reset button returns to, which is the first tick.
         */
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dateFormatter: DateFormatter

    private val viewModel: LeaderboardFilterViewModel by activityViewModels { viewModelFactory }

    private val dismissHandler = DismissHandler(this, 3)

    private val sliderListener = object : OnSeekChangeListener {
        override fun onStopTrackingTouch(seekBar: TickSeekBar) {
            val progress = seekBar.progress
            val selectedRange = viewModel.selectedRange
            // The new range keeps the timestamp of the current selection. If selectedRange is
            // null, let returns null, so dragging the slider never creates a selection from
            // nothing.
            viewModel.selectedRange = selectedRange?.let {
                val range = viewModel.rangeForProgress(progress)
                SelectedRange(it.timestamp, range)
            }
            viewModel.updateRangeState()
        }

        // Only the release of a drag changes the selection. Intermediate positions are ignored.
        override fun onSeeking(seekParams: SeekParams) = Unit
        override fun onStartTrackingTouch(seekBar: TickSeekBar) = Unit
    }

    private lateinit var adapter: TimeRangeAdapter

    /**
     * The binding is nullable and cleared in onDestroyView, so the sheet does not hold its views
     * after they are destroyed. Code that runs only while the view exists uses !!.
     */
    private var binding: FragmentTimeRangeFilterBinding? = null

    override fun onAttach(context: Context) {
        findComponent<FragmentComponent>().injectTimeRangeFilterFragment(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetModalDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetModalDialog.setOnShowListener(BottomSheetShowListener)
        return bottomSheetModalDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimeRangeFilterBinding.inflate(layoutInflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = TimeRangeAdapter(TimeRangeItemClickListener(this))
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addItemDecoration(
            SpacingItemDecoration(resources.getDimension(R.dimen.margin_small).toInt())
        )
        viewModel.rangeState.observe(viewLifecycleOwner, ::updateTimeRangeState)
        with(binding!!) {
            dismissButton.setOnClickListener { dismiss() }
            infoPanelToggle.setOnClickListener {
                // A label that is currently GONE expands. A VISIBLE or INVISIBLE label collapses,
                // because only GONE passes true.
                updateInfoPanel(filteringTimeRangeInfoPanelInfoLabel.visibility == View.GONE)
            }
            resetButton.setOnClickListener {
                viewModel.resetRange {
                    // The reset callback reads binding through a safe call. If the view has
                    // already been destroyed when it runs, the call does nothing.
                    binding?.rangePicker?.setProgress(DEFAULT_VALUE.toFloat())
                }
            }
            confirmButton.setOnSingleClickListener { viewModel.applyRefresh() }
        }
        viewModel.load()
    }

    fun updateInfoPanel(isExpanded: Boolean) {
        binding!!.filteringTimeRangeInfoPanelInfoLabel.isVisible = isExpanded
        // The arrow points up while the panel is expanded and down while it is collapsed.
        val imgResId = if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        binding!!.infoPanelToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, imgResId, 0)
    }

    private fun updateTimeRangeState(loadingResponse: LoadingResponse<TimeRangeUiState>) {
        LoadingState.create<TimeRangeUiState>()
            .onLoading {
                binding?.groupError?.gone()
                binding?.content?.gone()
                binding?.groupLoading?.visible()
            }
            .onSuccess { uiState ->
                binding?.groupLoading?.gone()
                binding?.groupError?.gone()
                binding?.content?.visible()
                adapter.filter(uiState.entries)
                // The listener is attached when content arrives, and the picker is re-enabled at
                // full opacity. This undoes the dimming from the empty branch.
                binding?.rangePicker?.also {
                    it.customSectionTextArray = DefaultCustomSectionTextArray()
                    it.setEnabled(true)
                    it.alpha = 1f
                    it.setOnSeekChangeListener(sliderListener)
                    // Ticks are indexed from zero, so with 5 entries max is 4 and progress runs
                    // from 0 to 4.
                    it.max = uiState.entries.size - 1f
                }
                // Setting the progress from code does not change selectedRange, because the
                // listener acts only in onStopTrackingTouch.
                binding?.rangePicker?.setProgress(uiState.range.start.toFloat())
                if (uiState.isExpectedRange()) {
                    binding?.rangeEmptyError?.gone()
                    binding?.confirmButton?.isEnabled = true
                }
                binding?.systemTime?.let { textView ->
                    textView.setSpannableString(dateFormatter.getSynchroDateSpannedString(context, uiState.effectiveTime.rawValue)) {
                        dateFormatter.getSynchroDateString(context, uiState.effectiveTime.rawValue)
                    }
                }
                binding?.userTime?.let { textView ->
                    textView.setSpannableString(dateFormatter.getSynchroDateSpannedString(context, uiState.resetTime.rawValue)) {
                        dateFormatter.getSynchroDateString(context, uiState.resetTime.rawValue)
                    }
                }
                // This check runs after the expected-range check. A floating-point flag therefore
                // disables confirm even when the line above has just enabled it.
                if (uiState.hasFloatingPoint) {
                    binding?.floatingPointError?.visibility = View.VISIBLE
                    binding?.confirmButton?.isEnabled = false
                } else {
                    binding?.floatingPointError?.visibility = View.GONE
                }
            }
            .onEmpty {
                binding?.groupLoading?.gone()
                // When there is no data, the picker is dimmed and locked, and both the empty-range
                // message and the error group are shown.
                binding?.disableRangeFilter()
                binding?.rangeEmptyError?.visibility = View.VISIBLE
                binding?.groupError?.visibility = View.VISIBLE
            }
            .onInternalError {
                binding?.groupLoading?.gone()
                binding?.groupError?.visibility = View.VISIBLE
            }
            .onNetworkError {
                binding?.groupLoading?.gone()
                binding?.groupError?.visibility = View.VISIBLE
            }
            .build()(loadingResponse)
    }

    /**
     * Sets the picker to half opacity and stops it from taking input. The success branch restores
     * it to alpha 1 and enables it again.
     */
    private fun FragmentTimeRangeFilterBinding.disableRangeFilter() {
        confirmButton.isEnabled = true
        rangePicker.setEnabled(false)
        rangePicker.alpha = 0.5f
    }
}
