package app.statistic.adapter

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.goals.statistics.PlacementsViewModel
import com.lorvidex.gmr.statistic.presentation.PlacementsFragment

/** One statistics tab: the placements screen for the tab's period, with a view model of its own. */
class PlacementFragment : PlacementsFragment() {

    override val viewModel: PlacementsViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.interval = TimeRange.valueOf(requireArguments().getString(ARG_RANGE)!!).interval
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val ARG_RANGE = "range"

        fun newInstance(range: TimeRange) = PlacementFragment().apply { arguments = bundleOf(ARG_RANGE to range.name) }
    }
}
