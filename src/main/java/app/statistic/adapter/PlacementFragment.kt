package app.statistic.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.components.DashboardFragmentRouter
import app.feature.mapping.MotionMetric
import app.statistic.api.PlacementsApi
import app.util.getDaggerComponent
import com.lorvidex.gmr.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** One statistics tab: for its period, each metric's value and the share of players it beats (placements API). */
class PlacementFragment : Fragment(R.layout.placement_fragment) {

    @Inject
    internal lateinit var placementsApi: PlacementsApi

    private var request: Disposable? = null

    private val range: TimeRange
        get() = TimeRange.valueOf(requireArguments().getString(ARG_RANGE)!!)

    override fun onAttach(context: Context) {
        (getDaggerComponent(this) as DashboardFragmentRouter).showPlacement(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<LinearLayout>(R.id.placementList)
        val error = view.findViewById<TextView>(R.id.placementError)
        request = Observable.fromArray(*MotionMetric.values())
            .concatMapSingle { metric ->
                placementsApi.getPlacementStats(range.interval, metric.value).map { response ->
                    metric to when (metric) {
                        MotionMetric.TotalDistance -> response.totalDistance
                        MotionMetric.TopRunningSpeed -> response.topRunningSpeed
                        MotionMetric.TopBallSpeed -> response.topBallSpeed
                        MotionMetric.CountKicks -> response.countKicks
                        MotionMetric.CountXplos -> response.countXplos
                        MotionMetric.TotalDistanceXplos -> response.totalDistanceXplos
                    }
                }
            }
            .filter { it.second != null }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rows ->
                error.visibility = View.GONE
                list.removeAllViews()
                for ((metric, placement) in rows) {
                    list.addView(TextView(requireContext()).apply {
                        text = getString(
                            R.string.placement_row, metric.value,
                            String.format("%.1f", placement!!.value), String.format("%.0f", placement.betterThanOthers)
                        )
                    })
                }
            }, {
                error.visibility = View.VISIBLE
            })
    }

    override fun onDestroyView() {
        request?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_RANGE = "range"

        fun newInstance(range: TimeRange) = PlacementFragment().apply { arguments = bundleOf(ARG_RANGE to range.name) }
    }
}
