/*
 * Shows the repeat periods from the activity-scoped TeamCreateEventViewModel in a bottom sheet and
 * writes the tapped one back to that same view model. onAttach injects the factory and navigator,
 * onCreateView inflates the binding, and onViewCreated fills the adapter from viewModel.periods. A
 * tap flows through the adapter callback, which sets selectedPeriod and navigates back.
 */
package com.lorvidex.gmr.teams.timeline.presentation

import adapters.RepeatPeriodAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvidex.gmr.R
import com.lorvidex.gmr.databinding.FragmentChooseRepeatPeriodBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import di.injector
import injection.Injector
import javax.inject.Inject
import navigation.Navigator
import teamevents.TeamCreateEventViewModel

class TeamChooseRepeatPeriodDialog : BottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and the !! reads in onViewCreated
     * depend on that window.
     */
    private var binding: FragmentChooseRepeatPeriodBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Resolved lazily on first read, so viewModelFactory must already be injected. Being
     * activity-scoped, it is the same instance the create-event fragment observes.
     */
    private val viewModel: TeamCreateEventViewModel by activityViewModels { viewModelFactory }

    // Marks the picked period as selected, hands it to the view model and closes the dialog
    private var adapter: RepeatPeriodAdapter = RepeatPeriodAdapter {
        // The isSelected flags are changed on the existing items in place, so the adapter has no
        // diff to run. Only the item equal to the tapped one stays selected, and a full refresh is
        // needed to redraw them.
        adapter.currentList.forEach { repeatPeriodModel ->
            repeatPeriodModel.isSelected = repeatPeriodModel == it
        }
        adapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
        // Setting selectedPeriod notifies its observers, including the create-event screen's
        // ObserveEventTime.
        viewModel.selectedPeriod.value = it.value
        navigator.back()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory and navigator exist before any
        // lifecycle code reads them.
        injector<Injector>().inject(this)
        super.onAttach(context)
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside taps don't dismiss the sheet, so it closes only through the
        // back button or a selection.
        isCancelable = false

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentChooseRepeatPeriodBinding.bind(layoutInflater.inflate(
            R.layout.fragment_choose_repeat_period,
            container,
            false
        ))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.backButton.setOnClickListener {
            navigator.back()
        }
        val list = viewModel.periods
        adapter.submitList(list)
        adapter.notifyDataSetChanged()
        binding!!.repeatPeriodRecyclerView.adapter = adapter
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
